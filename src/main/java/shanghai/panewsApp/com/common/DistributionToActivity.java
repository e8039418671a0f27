/*
 * Opens the link carried as the launching Intent's data URI by handing its string to LinkRouter,
 * after showing its own layout.
 */
package shanghai.panewsApp.com.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.core.common.router.LinkRouter;

import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.R;

/**
 * 根据启动 Intent 中的链接进行跳转的页面
 */

public class DistributionToActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.distribution_activity);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Launched without a data URI, the activity only shows its layout and routes to nothing.
        if (uri != null) {
            LinkRouter.getInstance().open(this, uri.toString(), true);
        }
    }
}
