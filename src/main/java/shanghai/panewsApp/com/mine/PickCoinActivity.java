/*
 * Withdrawal screen that shows the user's coin balance and, when the "all" button is tapped, fills
 * the amount field with that balance. The label reads UserSession once in onCreate, while the
 * button reads it again on each tap, so the field gets the value current at tap time.
 */
package shanghai.panewsApp.com.mine;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import common.app.core.user.UserSession;
import app.common.core.util.StatusBarUtils;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.widgets.CommonTopLayout;

public class PickCoinActivity extends BaseActivity {

    /**
     * Kept so the back-button lambda can pass this activity to finishWithAnimation.
     */
    public Activity activity;

    public TextView balanceView;
    public EditText amountInput;
    public TextView refreshView;


    public static void start(Context from) {

        Intent toIntent = new Intent(from, PickCoinActivity.class);

        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(from instanceof Activity)) {

            toIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        from.startActivity(toIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_coin);

        StatusBarUtils.setStatusBarColor(PickCoinActivity.this, ContextCompat.getColor(this, R.color.activity_background_white));
        activity = this;
        initTitleBar();

        //我的金币：
        balanceView = (TextView) findViewById(R.id.tv_balance_num);
        // Appending "" turns the balance into a String, so setText takes the text overload rather
        // than treating a number as a resource id.
        balanceView.setText(UserSession.getCoinBalance() + "");
        //提取数量
        amountInput = (EditText) findViewById(R.id.edit_pick_amount);
        //全部提币
        refreshView = (TextView) findViewById(R.id.tv_pick_all_btn);
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Overwrites whatever the user has typed with the whole balance.
                amountInput.setText(UserSession.getCoinBalance() + "");
            }
        });


    }

    public final void initTitleBar() {

        CommonTopLayout ctl = (CommonTopLayout) findViewById(R.id.ctl_title);
        ctl.setTitleContent("提取金币");
        // The lambda reads activity when clicked, and onCreate sets it before any click can
        // happen.
        ctl.getBackRoot().setOnClickListener(view -> {

            finishWithAnimation(activity);
        });

    }
}
