/*
 * Bottom action bar for a column detail page. It inflates column_bottom_layout, sends clicks from
 * the like icon, the like count, the collect icon and the comment icon to one handler, and offers
 * setters that swap icons between day and night drawables. onClick routes by view id: collect and
 * like need a logged-in session and otherwise open the login screen, while comment goes straight
 * to the listener. Listener calls are skipped until setArticleBottomClick has supplied one.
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

/*****
 * 用于专栏详情的底部
 */
public class ColumnBottom extends FrameLayout implements View.OnClickListener {

    public ImageView likeIcon;
    public TextView likeCountText;
    public ImageView collectIcon;
    public ImageView commentIcon;

    public ColumnBottom(Context context) {
        this(context, null);
    }

    public ColumnBottom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.column_bottom_layout, this);
        // initViews must run after the inflate, because the children it looks up exist only once
        // the layout is attached to this view.
        initViews();
    }

    public final void initViews() {
        // The like icon is the view with id collect_icon and the collect icon is save_icon; the
        // click switch below uses the same mapping, so both must change together.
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
        // One icon for both themes, not chosen by day/night theme like the other icon setters.
        collectIcon.setImageResource(R.mipmap.collect_normal);
    }

    public void setCollectedIcon() {
        // ThemeUtil.getResId picks the day or night drawable at the moment of the call.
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
                // Without a session the tap opens login and never reaches the listener, so
                // onCollectClick only runs for a logged-in user.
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
            // A tap on the count text is handled exactly like a tap on the like icon.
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
     * Null until setArticleBottomClick is called; until then taps only ever lead to the login
     * redirect.
     */
    public ArticleBottomListener listener;

    public void setArticleBottomClick(ArticleBottomListener listener) {
        this.listener = listener;
    }

    public void setLikeCount(int likeCount) {
        if (likeCount == 0) {
            // INVISIBLE rather than GONE keeps the text's space, so the bar keeps the same layout
            // when the count goes from 0 to 1.
            likeCountText.setVisibility(View.INVISIBLE);
        } else {
            likeCountText.setVisibility(View.VISIBLE);
        }
        // The count becomes its decimal text, so 12 shows as "12"; at 0 the text is still set to
        // "0" but stays hidden.
        likeCountText.setText("" + likeCount);
    }
}
