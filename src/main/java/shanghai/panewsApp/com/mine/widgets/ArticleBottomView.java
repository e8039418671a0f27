/*
 * Article footer bar with a like control, a collect control and a share container. setArticleData
 * renders the like and collect states from an ArticleData and installs the click listeners. For a
 * logged-in user, a click shows a loading spinner on the icon and calls ArticleApi; for anyone
 * else it opens the login screen instead. Each callback stops the spinner, then updates both the
 * view and the same ArticleData object in place, so the next click sees the new state. The static
 * helpers only forward to the instance methods the callbacks use.
 */
package shanghai.panewsApp.com.mine.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import common.app.core.user.UserSession;
import m.a.a.q.c3.ArticleApi;
import app.shared.core.model.article.ArticleData;
import m.a.a.r.ApiCallback;
import common.app.core.theme.ThemeUtil;
import m.a.a.b0.ClickGuard;
import app.core.common.util.TextFormatter;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.mine.UserLoginActivity;
import shanghai.panewsApp.com.widgets.LoadingImageView;

public class ArticleBottomView extends FrameLayout {

    public LinearLayout followLayout;
    public LoadingImageView followIcon;
    public TextView followText;

    public LinearLayout getSharelyRoot() {
        return sharelyRoot;
    }

    /**
     * Share container. No listener is set on it here; callers reach it through getSharelyRoot.
     */
    public LinearLayout sharelyRoot;

    public TextView collectText;
    public LinearLayout collectLayout;
    public LoadingImageView collectIcon;


    public ArticleBottomView(Context context) {
        this(context, null);
    }

    public ArticleBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.article_bottom_view, this);

        followLayout = findViewById(R.id.followLayout);
        followIcon = findViewById(R.id.followIcon);
        followText = findViewById(R.id.followText);
        collectText = findViewById(R.id.collectText);
        collectLayout = findViewById(R.id.collectLayout);
        collectIcon = findViewById(R.id.collectIcon);
        sharelyRoot = findViewById(R.id.sharelyRoot);
    }


    /**
     * The two buttons respond only after this call, because their listeners are set here. Calling
     * it again replaces both listeners with ones bound to the new data object. likeStatus 0
     * renders the normal like style and any other value renders the active one.
     */
    public void setArticleData(ArticleData data) {
        applyCollectState(data.collectStatus);

        if (data.likeStatus == 0) {
            setGzNormal(data.likeCount);
        } else {
            setGzActive(data.likeCount);
        }

        // The like click never reads likeStatus: likeArticle is called either way, and the reply
        // text decides whether the count goes up or down.
        followLayout.setOnClickListener(v -> {
            if (ClickGuard.isFastClick()) return;
            if (UserSession.isLoggedIn()) {
                if (followIcon != null) {
                    followIcon.showLoading();
                }
                likeArticle(data);
            } else {
                UserLoginActivity.launch(getContext());
            }
        });

        // The collect click picks its request from the captured data: collectStatus 0 sends
        // collect and any other value sends cancel. The callbacks rewrite collectStatus, so
        // repeated clicks alternate.
        collectLayout.setOnClickListener(v -> {
            if (ClickGuard.isFastClick()) return;
            if (UserSession.isLoggedIn()) {
                if (collectIcon != null) {
                    collectIcon.showLoading();
                }
                if (data.collectStatus == 0) {
                    collectArticle(data);
                } else {
                    uncollectArticle(data);
                }
            } else {
                UserLoginActivity.launch(getContext());
            }
        });
    }

    /**
     * 停止动画
     */
    public static void stopFollowLoading(ArticleBottomView view) {
        view.hideFollowLoading();
    }

    public static void updateFollowActive(ArticleBottomView view, int followCount) {
        view.setGzActive(followCount);
    }

    public static void updateFollowNormal(ArticleBottomView view, int followCount) {
        view.setGzNormal(followCount);
    }

    /**
     * 停止动画
     */
    public static void stopCollectLoading(ArticleBottomView view) {
        view.hideCollectLoading();
    }

    public static void updateCollectState(ArticleBottomView view, int state) {
        view.applyCollectState(state);
    }

    /**
     * Active like style. The label always carries the count through TextFormatter, even when it is
     * 0. The icon comes from ThemeUtil's day/night pair, while the background is a single
     * drawable.
     */
    private void setGzActive(int followCount) {
        followText.setText(TextFormatter.format("鼓掌", followCount));
        followText.setTextColor(ContextCompat.getColor(getContext(), R.color.article_bottom_active_text));
        followIcon.setImageRes(ThemeUtil.getResId(R.drawable.article_liked_day, R.drawable.article_liked_night));
        followLayout.setBackgroundResource(R.drawable.article_bottom_followed_bg);
    }

    /**
     * Normal like style. A count above 0 is shown with the label, while 0 or a negative count
     * shows the bare label. For example, 3 gives the formatted label with 3, and 0 gives only the
     * label.
     */
    private void setGzNormal(int followCount) {
        if (followCount > 0) {
            followText.setText(TextFormatter.format("鼓掌", followCount));
        } else {
            followText.setText("鼓掌");
        }
        followText.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_title_normal));
        followIcon.setImageRes(ThemeUtil.getResId(R.drawable.article_like_day, R.drawable.article_like_night));
        followLayout.setBackgroundResource(ThemeUtil.getResId(R.drawable.article_bottom_follow_bg, R.drawable.article_bottom_follow_bg_night));
    }

    /**
     * Only state 0 takes the first branch. Any other value, not just 1, takes the second, whose
     * icon is a fixed mipmap not chosen through ThemeUtil.
     */
    public final void applyCollectState(int state) {
        if (state == 0) {
            collectIcon.setImageRes(ThemeUtil.getResId(R.drawable.article_collected_day, R.drawable.article_collected_night));
            collectText.setText(R.string.article_collect);
            collectText.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_title_normal));
        } else {
            collectIcon.setImageRes(R.mipmap.collect_normal);
            collectText.setText(R.string.article_collected);
            collectText.setTextColor(ContextCompat.getColor(getContext(), R.color.article_bottom_active_text));
        }
    }

    /**
     * Sends the collect request for data.id. Both failure callbacks only hide the spinner, so the
     * icon and collectStatus keep their old values.
     */
    public final void collectArticle(ArticleData data) {
        ArticleApi.collect(data.id,
                new ApiCallback<String>() {
                    @Override
                    public void onFailure() {
                        super.onFailure();
                        stopCollectLoading(ArticleBottomView.this);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        stopCollectLoading(ArticleBottomView.this);
                    }

                    @Override
                    public void onSuccess(String msg) {
                        super.onSuccess(msg);
                        stopCollectLoading(ArticleBottomView.this);
                        // The state changes only when the reply text equals one of the two
                        // messages checked here. Any other success text hides the spinner and
                        // leaves the view and the data as they were.
                        if ("收藏成功".equals(msg)) {
                            updateCollectState(ArticleBottomView.this, 1);
                            data.collectStatus = 1;
                        } else if ("已取消收藏".equals(msg)) {
                            updateCollectState(ArticleBottomView.this, 0);
                            data.collectStatus = 0;
                        }
                    }
                });
    }

    /**
     * Same callback shape as collectArticle but sends the cancel request. The success branch
     * checks both messages, so the reply text, not the request sent, decides the final state.
     */
    public final void uncollectArticle(ArticleData data) {
        ArticleApi.cancelCollect(data.id,
                new ApiCallback<String>() {
                    @Override
                    public void onFailure() {
                        super.onFailure();
                        stopCollectLoading(ArticleBottomView.this);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        stopCollectLoading(ArticleBottomView.this);
                    }

                    @Override
                    public void onSuccess(String msg) {
                        super.onSuccess(msg);
                        stopCollectLoading(ArticleBottomView.this);
                        if ("收藏成功".equals(msg)) {
                            updateCollectState(ArticleBottomView.this, 1);
                            data.collectStatus = 1;
                        } else if ("已取消收藏".equals(msg)) {
                            updateCollectState(ArticleBottomView.this, 0);
                            data.collectStatus = 0;
                        }
                    }
                });
    }


    /**
     * Sends the like request for data.id. On either failure the stored count and the style are
     * left alone.
     */
    public final void likeArticle(ArticleData data) {
        ArticleApi.like(data.id,
                new ApiCallback<String>() {
                    @Override
                    public void onFailure() {
                        super.onFailure();
                        stopFollowLoading(ArticleBottomView.this);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        stopFollowLoading(ArticleBottomView.this);
                    }


                    @Override
                    public void onSuccess(String msg) {
                        super.onSuccess(msg);
                        stopFollowLoading(ArticleBottomView.this);
                        if ("点赞成功".equals(msg)) {
                            // The pre-increment updates data.likeCount and passes the new value
                            // on; for example, 5 becomes 6 and the active style shows 6.
                            int likeCount = ++data.likeCount;
                            data.likeStatus = 1;
                            updateFollowActive(ArticleBottomView.this, likeCount);
                        } else if ("已取消点赞".equals(msg)) {
                            // The cancel reply lowers the stored count by one, e.g. 6 becomes 5.
                            // If it reaches 0, the normal style shows the bare label.
                            int likeCount = --data.likeCount;
                            data.likeStatus = 0;
                            updateFollowNormal(ArticleBottomView.this, likeCount);
                        }
                    }
                });
    }

    /**
     * The null check lets this run even if findViewById found no icon; the click listeners guard
     * showLoading the same way.
     */
    public final void hideCollectLoading() {
        if (collectIcon != null) {
            collectIcon.hideLoading();
        }
    }

    public final void hideFollowLoading() {
        if (followIcon != null) {
            followIcon.hideLoading();
        }
    }
}
