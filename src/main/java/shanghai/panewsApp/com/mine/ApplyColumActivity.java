/*
 * Shows a close-style top bar and three check boxes, each ticked or unticked by tapping its row.
 * The post button opens ApplyColumDetailActivity with TYPE_APPLY only when every box is ticked,
 * and otherwise shows a toast.
 */
package shanghai.panewsApp.com.mine;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import m.a.a.b0.ClickGuard;
import app.common.core.util.StatusBarUtils;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.widgets.CommonTopLayout;

/*
     申请专栏第一步，同意注意事项
 */
public class ApplyColumActivity extends BaseActivity {

    public Activity activity;

    public CheckBox yesBox, noBox, prepareBox;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity, which such a
     * context needs to start one.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyColumActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public final void initViews() {
        CommonTopLayout topLayout = findViewById(R.id.apply_colum_top_layout);
        topLayout.getBackImage().setImageResource(R.drawable.icon_top_back_close_selector);
        topLayout.setTitleContent("");
        // Blanks the title and gives the top bar the common background colour.
        topLayout.getRootView().setBackgroundColor(ContextCompat.getColor(this, R.color.common_bg_color));
        topLayout.getBackRoot().setOnClickListener(v -> this.finishWithAnimation(activity));

        yesBox = findViewById(R.id.apply_column_is_agree);
        noBox = findViewById(R.id.apply_column_is_agree_no);
        prepareBox = findViewById(R.id.apply_column_is_agree_prepare);

        // Each row toggles only its own box. Unlike the article form, the boxes here do not clear
        // one another.
        findViewById(R.id.apply_column_is_agree_root).setOnClickListener(v -> yesBox.setChecked(!yesBox.isChecked()));
        findViewById(R.id.apply_column_is_agree_root_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noBox.setChecked(!noBox.isChecked());
            }
        });
        findViewById(R.id.apply_column_is_agree_root_prepare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareBox.setChecked(!prepareBox.isChecked());
            }
        });

        findViewById(R.id.article_apply_post).setOnClickListener(v -> {
            if (!ClickGuard.isFastClick()) {
                // All three boxes must be ticked, and if any one is unticked the toast is shown
                // instead of opening the next step.
                if (yesBox.isChecked() && noBox.isChecked() && prepareBox.isChecked()) {
                    ApplyColumDetailActivity.start(activity, ApplyColumDetailActivity.TYPE_APPLY);
                } else {
                    Toast.makeText(activity, "存在未同意申请条件～", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_column);
        StatusBarUtils.setTranslucentStatus(this);
        activity = this;
        initViews();
    }
}
