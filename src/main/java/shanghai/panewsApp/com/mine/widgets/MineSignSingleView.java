/*
 * A single sign-in slot with an icon, a title and a points label. setupData fills the text and
 * styles the slot by item.state: state 2 is active and tappable, state 0 is greyed out, and any
 * other value uses the done look. A single tap in state 2 calls requestSign with item.id. A
 * successful sign-in shows the returned tip in a MessageDialog, switches the slot to the done
 * style and posts a TaskRefreshEvent on the default EventBus.
 */
package shanghai.panewsApp.com.mine.widgets;

import shanghai.panewsApp.com.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import m.a.a.b0.ClickGuard;
import m.a.a.e.g.TaskRefreshEvent;
import m.a.a.q.MessageDialog;
import m.a.a.q.c3.ArticleApi;
import m.a.a.q.e3.SignItemData;
import m.a.a.r.ApiCallback;

public class MineSignSingleView extends FrameLayout {


    public LinearLayout container;
    public TextView title;
    public ImageView icon;
    public TextView points;

    public MineSignSingleView(Context context) {
        this(context, null);
    }

    public MineSignSingleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineSignSingleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the four views exist as children before the lookups that
        // follow.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_sign_item, this, true);
        container = findViewById(R.id.mineSignItemContainer);
        title = findViewById(R.id.mineSignItemTitle);
        icon = findViewById(R.id.mineSignItemIcon);
        points = findViewById(R.id.mineSignItemPoint);

    }


    /**
     * This matches setupData's done branch, including the done icon, so a slot signed just now
     * looks the same as one bound in the done state.
     */
    public final void applyDoneStyle() {
        this.setClickable(false);
        container.setBackgroundResource(R.drawable.bg_mine_sign_item_done);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        icon.setImageResource(R.mipmap.icon_mine_sign_done);
        points.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    /**
     * type receives item.id from the click listener in setupData. Only success is overridden here;
     * other outcomes use ApiCallback's defaults.
     */
    public final void requestSign(long type) {
        ArticleApi.signIn(type, new ApiCallback<String>() {
            @Override
            public void onSuccess(String tip) {
                super.onSuccess(tip);
                showMessageDialog(tip);
                applyDoneStyle();

                // Posting the refresh event after restyling leaves any reload to listeners on the
                // default EventBus.
                EventBus.getDefault().post(new TaskRefreshEvent());
            }
        });
    }

    public final void showMessageDialog(String message) {
        MessageDialog dialog = new MessageDialog(getContext());
        // The message is set after show(), on the dialog already displayed.
        dialog.show();
        dialog.setMessage(message);
        dialog.setDismissListener(new MessageDialog.DismissListener() {
            @Override
            public void onDismiss() {
                // The listener closes the dialog instance captured from the enclosing method.
                dialog.dismiss();
            }
        });
    }

    public void setupData(SignItemData item) {
        title.setText(item.title);
        // Points are shown with a PT suffix, so 5 becomes "5PT".
        points.setText(item.points + "PT");
        // Each setupData call replaces this listener with one capturing the new item.
        this.setOnClickListener(v -> {
            // requestSign runs only for a tap that is not a repeat and a slot in state 2; any other
            // case does nothing.
            if (ClickGuard.isFastClick() || item.state != 2) return;
            requestSign(item.id);
        });

        int bgId;
        int colorId;
        int pointColorId;
        // The icon defaults to the plain image and switches to the done image only in the last
        // branch.
        int iconResId = R.mipmap.icon_mine_sign;
        if (item.state == 2) {
            // setClickable runs after setOnClickListener, which makes the view clickable, so the
            // state sets the final value.
            this.setClickable(true);
            bgId = R.drawable.bg_mine_sign_item_active;
            colorId = ContextCompat.getColor(getContext(), R.color.white);
            pointColorId = ContextCompat.getColor(getContext(), R.color.white);

        } else if (item.state == 0) {
            this.setClickable(false);
            bgId = R.drawable.bg_mine_sign_item_invalid;
            colorId = ContextCompat.getColor(getContext(), R.color.sign_item_invalid_title);
            pointColorId = ContextCompat.getColor(getContext(), R.color.white_40);
        } else {
            this.setClickable(false);
            bgId = R.drawable.bg_mine_sign_item_done;
            colorId = ContextCompat.getColor(getContext(), R.color.black);
            pointColorId = ContextCompat.getColor(getContext(), R.color.black);
            iconResId = R.mipmap.icon_mine_sign_done;
        }
        // All four attributes are set on every bind, so a reused view drops whatever the previous
        // item's state left behind.
        container.setBackgroundResource(bgId);
        title.setTextColor(colorId);
        icon.setImageResource(iconResId);
        points.setTextColor(pointColorId);
    }


}
