/*
 * Follow/unfollow button for one subject id. A click, after a fast-click check, opens the login
 * screen when logged out. When logged in with a subject set, it calls the follow or unfollow API
 * based on the local state. On success this view posts its FollowEvent on EventBus and updates
 * itself. Every attached FollowView with the same subject id receives that event on the main
 * thread, restyles, and tells its listener whether the event came from itself. updateView picks
 * one of five styles from following, blue and themed.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import m.a.a.b0.ClickGuard;
import m.a.a.b0.StringUtil;
import app.common.core.util.ToastUtil;
import common.app.core.user.UserSession;
import m.a.a.q.c3.ArticleApi;
import m.a.a.r.ApiCallback;

import androidx.core.content.ContextCompat;
import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.ThreadMode;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.mine.UserLoginActivity;

public class FollowView extends FrameLayout {

    /**
     * One event instance is reused for every post from this view. setSubject fills its subjectId,
     * and each success sets following before posting. onSubjectFollowEvent compares received
     * events against this object's identity to spot its own posts.
     */
    public FollowEvent event = new FollowEvent();
    public TextView followText;
    public OnFollowChangedListener listener;

    /**
     * blue and themed only affect the next updateView, so set them before setSubject or setFollow.
     */
    public boolean blue;
    public String subjectId;
    public boolean following;
    public boolean themed;

    public FollowView(Context context) {
        this(context, null);
    }

    public FollowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.follow_view, this, true);

        followText = findViewById(R.id.tv_follow);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                if (UserSession.isLoggedIn()) {
                    if (StringUtil.isNotEmpty(subjectId)) {
                        toggle();
                    }
                } else {
                    UserLoginActivity.launch(getContext());
                }
            }
        });
    }

    /**
     * Following with blue gives the blue following style, and following without blue gives the
     * plain following style. When not following: blue with themed gives the themed style, blue
     * alone gives the blue style, and otherwise the plain style.
     */
    public void updateView() {
        if (following) {
            if (blue) {
                applyFollowingBlueStyle();
            } else {
                applyFollowingStyle();
            }
            followText.setText("已关注");
        } else {
            if (blue) {
                if (themed) {
                    applyThemedStyle();
                } else {
                    applyBlueStyle();
                }
            } else {
                applyPlainStyle();
            }
            followText.setText("+关注");
        }
    }

    /**
     * The result arrives through the callback. On failure a toast is shown and following stays
     * unchanged. On success setFollow runs after the post, so a view not registered on the bus
     * still updates itself.
     */
    public final void follow() {
        ArticleApi.followSubject(subjectId, new ApiCallback<String>() {
            @Override
            public void onFailure() {
                super.onFailure();
                ToastUtil.show(FollowView.this.getContext(), R.string.follow_fail);
            }

            @Override
            public void onSuccess(String localResponse) {
                super.onSuccess(localResponse);
                event.following = true;
                EventBus.getDefault().post(event);
                setFollow(true);
            }
        });
    }

    public final void unfollow() {
        ArticleApi.unfollowSubject(subjectId, new ApiCallback<String>() {
            @Override
            public void onFailure() {
                super.onFailure();
                ToastUtil.show(FollowView.this.getContext(), R.string.unfollow_fail);
            }

            @Override
            public void onSuccess(String localResponse) {
                super.onSuccess(localResponse);
                event.following = false;
                EventBus.getDefault().post(event);
                setFollow(false);
            }
        });
    }

    /**
     * The choice is made from the local following flag at the time of the click.
     */
    public final void toggle() {
        if (isFollowing()) {
            unfollow();
        } else {
            follow();
        }
    }


    public final void applyBlueStyle() {
        followText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.follow_bg_blue));
        followText.setTextColor(ContextCompat.getColor(getContext(), R.color.follow_text));
    }

    public final void applyThemedStyle() {
        followText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.follow_bg_blue));
        followText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.white));
    }

    public final void applyFollowingBlueStyle() {
        followText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.follow_bg_following_blue));
        followText.setTextColor(ContextCompat.getColor(getContext(), R.color.follow_blue_text));
    }

    public final void applyPlainStyle() {
        followText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.follow_bg_plain));
        followText.setTextColor(ContextCompat.getColor(getContext(), R.color.follow_blue_text));
    }

    public final void applyFollowingStyle() {
        followText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.follow_bg_following));
        followText.setTextColor(ContextCompat.getColor(getContext(), R.color.follow_blue_text));
    }

    public void setBlue(boolean blue) {
        this.blue = blue;
    }

    /**
     * Also turns on themed, which nothing in this class turns off again; setBlue leaves themed as
     * it is. themed matters only while not following.
     */
    public void setBlueWthTheme(boolean blue) {
        this.blue = blue;
        this.themed = true;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollow(boolean following) {
        this.following = following;
        updateView();
    }

    public void setOnFollowChangedListener(OnFollowChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Call this before clicks can toggle, because it sets both the id sent to the API and the id
     * that incoming events are matched against.
     */
    public void setSubject(String subjectId, boolean following) {
        this.subjectId = subjectId;
        this.event.subjectId = subjectId;
        setFollow(following);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows window attachment, so a detached view gets no events; each attach
        // is balanced by the unregister in onDetachedFromWindow.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubjectFollowEvent(FollowEvent event) {
        // When this view's subjectId is null, no event matches it. The last listener argument is
        // true only for the event object this instance posted itself.
        if (event.subjectId.equals(subjectId)) {
            setFollow(event.following);
            if (listener != null) {
                listener.onFollowChanged(subjectId, isFollowing(), event == this.event);
            }
        }
    }

    public interface OnFollowChangedListener {
        /**
         * The first argument receives the subject id passed in by onSubjectFollowEvent.
         */
        void onFollowChanged(String userId, boolean isFollowing, boolean isSelfEvent);
    }

    public static class FollowEvent {
        public String subjectId;
        public boolean following;
    }
}
