/*
 * Inflates share_bottom_view and ties each of the first seven children of share_platforms to a
 * SharePlatform by position. Every button reads shareEnabled and listener when it is tapped, so
 * setShareEnabled and setListener take effect without rebuilding anything. The save and copy
 * buttons can be shown or collapsed with GONE. The cancel and twitter views are handed out for
 * callers to wire themselves.
 */
package shanghai.panewsApp.com.social.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.core.base.share.SharePlatform;

import shanghai.panewsApp.com.R;

/**
 * The share panel of the share screens: one button a platform, shown as the screen needs, which
 * only pass on a tap while sharing is enabled, and a cancel button.
 */
public class ShareBottomView extends LinearLayout {
    public interface OnPlatformClickListener {
        void onPlatformClick(SharePlatform platform);
    }

    public OnPlatformClickListener listener;
    public boolean shareEnabled;
    public LinearLayout platforms;

    public ShareBottomView(Context context) {
        this(context, null);
    }

    public ShareBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.share_bottom_view, this);
        platforms = findViewById(R.id.share_platforms);
        // Index i of this array names the platform of child i of share_platforms, so the layout's
        // children must stay in this order.
        SharePlatform[] order = {SharePlatform.WEIXIN, SharePlatform.WEIXIN_CIRCLE, SharePlatform.SINA,
                SharePlatform.TWITTER, SharePlatform.SAVE, SharePlatform.SYSTEM, SharePlatform.COPY};
        for (int i = 0; i < order.length; i++) {
            SharePlatform platform = order[i];
            platforms.getChildAt(i).setOnClickListener(v -> {
                if (shareEnabled && listener != null) {
                    listener.onPlatformClick(platform);
                }
            });
        }
        // The panel starts at 0.4 alpha with taps ignored until a caller enables sharing.
        setShareEnabled(false);
    }

    public void setNeedSaveImage(boolean need) {
        findViewById(R.id.share_save).setVisibility(need ? VISIBLE : GONE);
    }

    public void setNeedCopyLink(boolean need) {
        findViewById(R.id.share_copy).setVisibility(need ? VISIBLE : GONE);
    }

    public void setShareEnabled(boolean enabled) {
        shareEnabled = enabled;
        platforms.setAlpha(enabled ? 1f : 0.4f);
    }

    public View getShareCancelBtn() {
        return findViewById(R.id.share_cancel);
    }

    public View getShareTwitterBtn() {
        return findViewById(R.id.share_twitter);
    }

    public void setListener(OnPlatformClickListener listener) {
        this.listener = listener;
    }
}
