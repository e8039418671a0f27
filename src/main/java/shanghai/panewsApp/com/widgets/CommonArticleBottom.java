/*
 * Bottom action bar for articles. It inflates article_bottom_layout and sends clicks from the like
 * icon, the like count, the collect icon and the comment icon through one onClick to an
 * ArticleBottomListener. Collect and like taps reach the listener only when a user is logged in
 * and otherwise open the login screen; comment taps skip that check. Icon setters switch between
 * day and night drawables, and every listener call is skipped while no listener is set.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import common.app.core.user.UserSession;
import common.app.core.theme.ThemeUtil;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.mine.UserLoginActivity;

public class CommonArticleBottom extends FrameLayout implements View.OnClickListener {

    public ImageView likeIcon;
    public TextView likeCountText;
    public ImageView collectIcon;
    public ImageView commentIcon;

    public CommonArticleBottom(Context context) {
        this(context, null);
    }

    public CommonArticleBottom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonArticleBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.article_bottom_layout, this);
        // initViews relies on the inflated children, so it has to follow the inflate call.
        initViews();
    }

    public final void initViews() {
        // Ids are crossed on purpose here: collect_icon is the like icon and save_icon is the
        // collect icon, matching the cases in onClick.
        likeIcon = findViewById(R.id.collect_icon);
        likeCountText = findViewById(R.id.like_count_text);
        likeIcon.setOnClickListener(this);
        likeCountText.setOnClickListener(this);

        collectIcon = (ImageView) findViewById(R.id.save_icon);
        commentIcon = (ImageView) findViewById(R.id.comment_icon);
        collectIcon.setOnClickListener(this);
        commentIcon.setOnClickListener(this);
    }

    public void resetCollectIcon() {
        // Uses a single mipmap for both themes, unlike the setters below that choose by day or
        // night theme.
        collectIcon.setImageResource(R.mipmap.collect_normal);
    }

    public void setCollectedIcon() {
        collectIcon.setImageResource(ThemeUtil.getResId(R.drawable.collect_articles_pca_day, R.drawable.collect_articles_pca_night));
    }


    public void setLikedIcon() {
        likeIcon.setImageResource(ThemeUtil.getResId(R.drawable.article_bottom_liked_day, R.drawable.article_bottom_liked_night));
    }

    public void setUnlikedIcon() {
        likeIcon.setImageResource(ThemeUtil.getResId(R.drawable.article_bottom_unlike_day, R.drawable.article_bottom_unlike_night));
    }


    public interface ArticleBottomListener {
        void onLikeClick();

        void onCommentClick();

        void onCollectClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_icon:
                // When logged out, the login screen opens instead and the listener is not called.
                if (UserSession.isLoggedIn()) {
                    if (listener != null) {
                        listener.onCollectClick();
                    }
                } else {
                    UserLoginActivity.launch(getContext());
                }
                break;

            case R.id.comment_icon:
                if (listener != null) {
                    listener.onCommentClick();
                }
                break;

            case R.id.collect_icon:
            // The count text shares the like icon's case, so tapping the number also counts as a
            // like.
            case R.id.like_count_text:
                if (UserSession.isLoggedIn()) {
                    if (listener != null) {
                        listener.onLikeClick();
                    }
                } else {
                    UserLoginActivity.launch(getContext());
                }
                break;
        }
    }

    /**
     * Stays null until setArticleBottomClick; each call site checks for null before using it.
     */
    public ArticleBottomListener listener;

    public void setArticleBottomClick(ArticleBottomListener listener) {
        this.listener = listener;
    }

    public void setLikeCount(int likeCount) {
        // Unlike the column bar, zero is shown as "0" and the view's visibility is never changed
        // here.
        likeCountText.setText("" + likeCount);
    }
}
