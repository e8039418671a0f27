/*
 * Shows the outcome of a column application: code 1 gives a success page whose button just closes
 * it, and any other code gives a failure page whose button reopens the form in edit mode. start
 * puts the code in the apply_result extra, and onCreate reads it with readIntent before building
 * the views, since initViews branches on it.
 */
package shanghai.panewsApp.com.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.lib.dialog.ShareDialog;
import m.a.a.b0.ClickGuard;
import app.common.core.util.StatusBarUtils;

import skin.support.content.res.SkinCompatResources;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.widgets.CommonTopLayout;

public class ApplyColumnResult extends BaseActivity {
    public Activity hostActivity;
    public ImageView iconImage;
    public TextView titleText;
    public TextView detailText;
    public TextView actionButton;
    /**
     * 1 means success and any other value means failure; it stays 1 when the extra is missing, so
     * a plain intent shows the success page.
     */
    public int resultCode;

    /**
     * type is the result code; ApplyColumDetailActivity passes 1 or 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ApplyColumnResult.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("apply_result", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_result_column);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.colorPrimary));
        hostActivity = this;
        readIntent();
        initViews();
    }

    public final void readIntent() {
        Intent intent = this.getIntent();
        if (intent != null) {
            resultCode = intent.getIntExtra("apply_result", 1);
        }
    }



    public final void initTopBar() {
        CommonTopLayout topLayout = findViewById(R.id.common_top_layout);
        topLayout.setTitleContent(getResources().getString(R.string.apply_column_top_title));
        topLayout.getBackRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnimation(hostActivity);
            }
        });
        topLayout.getRightRoot().setVisibility(View.VISIBLE);
        topLayout.initRightImage();
        topLayout.getRightRoot().setOnClickListener(v -> {
            // The fast-click guard stops a double tap from opening two share dialogs.
            if (!ClickGuard.isFastClick()) {
                ShareDialog shareDialog = new ShareDialog(hostActivity);
                shareDialog.show();
            }
        });
    }

    public final void initViews() {
        initTopBar();
        iconImage =  findViewById(R.id.status_image);
        titleText =  findViewById(R.id.status_title);
        detailText =  findViewById(R.id.status_text);
        actionButton =  findViewById(R.id.status_button);
        // For example, submitApply sends 0 for server status 3, which lands in the failure branch
        // below.
        if (resultCode == 1) {
            iconImage.setImageResource(R.mipmap.ic_success);
            titleText.setText(getResources().getString(R.string.column_applying_success));
            detailText.setText(getResources().getString(R.string.column_applying_success_detail));
            actionButton.setText(getResources().getString(R.string.actin_finish));
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithAnimation(hostActivity);
                }
            });
        } else {
            iconImage.setImageResource(R.mipmap.ic_failed);
            titleText.setText(getResources().getString(R.string.column_applying_failed));
            detailText.setText("请重新完善填写信息");
            actionButton.setText(getResources().getString(R.string.resubmit_action));
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the form in edit mode so that it fetches the saved application, then
                    // closes this page so Back from the form does not return here.
                    ApplyColumDetailActivity.start(hostActivity, ApplyColumDetailActivity.TYPE_EDIT);
                    finish();
                }
            });
        }

    }
}
