/*
 * A mission row that shows an icon, a title, a subtitle and a claim button. bindData fills the
 * views from a MissionItemData and styles the button as claimed or claimable from data.received. A
 * button tap on an unclaimed item calls receiveReward, which claims the reward through ArticleApi.
 * On success the button switches to the same disabled claimed look that bindData uses, and a
 * TaskRefreshEvent is posted on the default EventBus. On error 700 with a non-empty url, that url
 * is opened instead of the default failure handling.
 */
package shanghai.panewsApp.com.mine.widgets;

import shanghai.panewsApp.com.R;

import skin.support.content.res.SkinCompatResources;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import common.app.core.user.UserSession;
import m.a.a.b0.ImageLoader;
import m.a.a.b0.UrlRouter;
import m.a.a.b0.StringUtil;
import m.a.a.e.g.TaskRefreshEvent;
import m.a.a.q.LoginDialog;
import m.a.a.q.c3.ArticleApi;
import m.a.a.q.e3.MissionItemData;
import m.a.a.r.ApiCallback;

public class MineMissionItemView extends FrameLayout {


    public ImageView icon;
    public TextView button;
    public TextView subtitle;
    public TextView title;

    public MineMissionItemView(Context context) {
        this(context, null);
    }

    public MineMissionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineMissionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a non-null root, inflate attaches the layout to this view, which the findViewById
        // calls rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_mine_mission, this);
        icon = findViewById(R.id.missionIcon);
        button = findViewById(R.id.missionButton);
        subtitle = findViewById(R.id.missionSubTitle);
        title = findViewById(R.id.missionTitle);
    }

    /**
     * type and index go to claimReward unchanged, and url is read only on failure.
     */
    public final void receiveReward(final int type, int index, final String url) {
        ArticleApi.claimReward(type, index, new ApiCallback<String>() {
            @Override
            public void onFailure(int error, String errorMsg) {
                // 错误码 700 且有链接时，打开该链接
                if (StringUtil.isNotEmpty(url) && error == 700) {
                    UrlRouter.open(url, getContext());
                } else {
                    // Any other error, or error 700 without a url, gets ApiCallback's default
                    // failure handling.
                    super.onFailure(error, errorMsg);
                }
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // 刷新任务数据
                EventBus.getDefault().post(new TaskRefreshEvent());
                // This mirrors the received branch of bindData so the row looks claimed at once.
                // data.received is not updated here, so the button stays inert only because it is
                // disabled until the next bindData call.
                button.setBackgroundResource(R.drawable.bg_mine_item_btn_received);
                button.setTextColor(ContextCompat.getColor(getContext(), R.color.white_40));
                button.setEnabled(false);
                button.setText("已领取");
            }
        });
    }

    public void bindData(MissionItemData data, int index) {
        ImageLoader.load(data.iconUrl, icon);
        subtitle.setText(data.subtitle);
        title.setText(data.title);
        // Any positive count counts as claimed, for example 1. A value of 0 or below shows the
        // claimable style.
        if (data.received > 0) {
            button.setBackgroundResource(R.drawable.bg_mine_item_btn_received);
            button.setTextColor(ContextCompat.getColor(getContext(), R.color.white_40));
            button.setEnabled(false);
            button.setText("已领取");
        } else {
            // Re-enabling is needed when a row disabled by an earlier bind is bound again to an
            // unclaimed item.
            button.setEnabled(true);
            button.setBackgroundResource(R.drawable.bg_mine_item_btn_normal);
            // This colour is resolved through SkinCompatResources so it follows the active skin.
            // The claimed colour above comes from ContextCompat instead.
            button.setTextColor(SkinCompatResources.getColor(getContext(), R.color.color_5b616b));
            button.setText("去完成");
        }
        // Only type 12 reacts to a row tap, and only by showing the login dialog when the user is
        // logged out.
        this.setOnClickListener(v -> {
            if (data.type == 12 && !UserSession.isLoggedIn()) {
                LoginDialog dialog = new LoginDialog(getContext());
                dialog.show();
            }
        });

        // Both listeners capture this bind's data and index, and each bindData call replaces them.
        button.setOnClickListener(v -> {
            // This is a second guard in case a claimed item's button is still enabled.
            if (data.received > 0) {
                return;
            }
            receiveReward(data.type, index, data.url);
        });
    }
}
