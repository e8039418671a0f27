/*
 * A bare screen that inflates activity_mine with a translucent status bar; its submit button only
 * closes it, and start opens it from any context.
 */
package shanghai.panewsApp.com.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.common.core.util.StatusBarUtils;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;

public class MineActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MineActivity.class);
        // Without FLAG_ACTIVITY_NEW_TASK, a context that is not an activity cannot start one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        StatusBarUtils.setTranslucentStatus(this);

        findViewById(R.id.submit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
