/*
 * A sign-in slot with an icon, a title and a description. setupData styles it by item.state: state
 * 2 is active and tappable, state 0 is greyed out, and any other value uses the done look. A
 * single tap in state 2 calls requestSign with item.id. A successful sign-in shows the returned
 * tip in a MessageDialog, restyles the view with applyDoneStyle and posts a TaskRefreshEvent on
 * the default EventBus.
 */
package shanghai.panewsApp.com.mine.widgets;

import shanghai.panewsApp.com.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import m.a.a.b0.ClickGuard;
import m.a.a.e.g.TaskRefreshEvent;
import m.a.a.q.MessageDialog;
import m.a.a.q.c3.ArticleApi;
import m.a.a.q.e3.SignItemData;
import m.a.a.r.ApiCallback;

public class MineSignLastView extends FrameLayout {


    public RelativeLayout container;
    public ImageView icon;
    public TextView title;
    public TextView description;


    public MineSignLastView(Context context) {
        this(context, null);
    }

    public MineSignLastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineSignLastView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        // attachToRoot is true, so the inflated views are children of this view when they are
        // looked up below.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_signin_last_mission, this, true);

        container = findViewById(R.id.mineSignInLastMission);
        icon = findViewById(R.id.mineSignInLastMissionIcon);
        title = findViewById(R.id.mineSignItemTitle);
        description = findViewById(R.id.mineSignInLastMissionDescription);
    }


    /**
     * This applies the done look right after a successful sign-in, without a rebind. Unlike
     * setupData, which always sets icon_mine_sign_last, it switches to the done icon.
     */
    public final void applyDoneStyle() {
        // Turning clicks off keeps a signed slot from sending another request, even though the
        // listener from setupData stays attached.
        this.setClickable(false);
        container.setBackgroundResource(R.drawable.bg_mine_sign_item_done);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        icon.setImageResource(R.mipmap.icon_mine_sign_last_done);
        description.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    /**
     * type receives item.id from the click listener in setupData.
     */
    public final void requestSign(long type) {
        ArticleApi.signIn(type, new ApiCallback<String>() {
            @Override
            public void onFinish(boolean success) {
                // This only hands off to ApiCallback's own onFinish handling.
                super.onFinish(success);
            }

            @Override
            public void onSuccess(String tip) {
                super.onSuccess(tip);
                showMessageDialog(tip);
                // The dialog is shown before restyling; both run on the same success callback.
                applyDoneStyle();
                EventBus.getDefault().post(new TaskRefreshEvent());
            }
        });
    }

    public final void showMessageDialog(String message) {
        MessageDialog dialog = new MessageDialog(getContext());
        dialog.show();
        // The message is set after show(), on the dialog already on screen.
        dialog.setMessage(message);
        dialog.setDismissListener(new MessageDialog.DismissListener() {
            @Override
            public void onDismiss() {
                // The listener closes the same dialog instance captured from the enclosing method.
                dialog.dismiss();
            }
        });
    }

    public void setupData(SignItemData item) {
        title.setText(item.title);
        description.setText(item.description);
        // The listener captures this item, so a later setupData call replaces it with one bound to
        // the new item.
        setOnClickListener(v -> {
            // Returns on a repeated tap or when the state is not 2, so requestSign is reached only
            // for a single tap on a slot in state 2.
            if (ClickGuard.isFastClick() || item.state != 2) return;
            requestSign(item.id);
        });

        // colorId and descriptionColorId hold resolved colour values, not resource ids, and are
        // passed straight to setTextColor.
        int bgId;
        int colorId;
        int descriptionColorId;
        if (item.state == 2) {
            // These setClickable calls come after setOnClickListener, which makes the view
            // clickable. That lets the state decide the final value, for example false for state
            // 0.
            this.setClickable(true);
            bgId = R.drawable.bg_mine_sign_item_active;
            colorId = ContextCompat.getColor(getContext(), R.color.white);
            descriptionColorId = ContextCompat.getColor(getContext(), R.color.white);

        } else if (item.state == 0) {
            this.setClickable(false);
            bgId = R.drawable.bg_mine_sign_item_invalid;
            colorId = ContextCompat.getColor(getContext(), R.color.sign_item_invalid_title);
            descriptionColorId = ContextCompat.getColor(getContext(), R.color.white_40);
        } else {
            this.setClickable(false);
            bgId = R.drawable.bg_mine_sign_item_done;
            colorId = ContextCompat.getColor(getContext(), R.color.black);
            descriptionColorId = ContextCompat.getColor(getContext(), R.color.black);
        }
        container.setBackgroundResource(bgId);
        title.setTextColor(colorId);
        // The icon is reset to the plain image on every bind, including the done case, replacing
        // any done icon left by applyDoneStyle.
        icon.setImageResource(R.mipmap.icon_mine_sign_last);
        description.setTextColor(descriptionColorId);
    }

}
