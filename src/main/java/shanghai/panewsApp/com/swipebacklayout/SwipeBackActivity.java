/*
 * An abstract, deprecated activity that adds nothing to BaseActivity. onCreate only delegates.
 */
package shanghai.panewsApp.com.swipebacklayout;

import android.os.Bundle;

import shanghai.panewsApp.com.base.BaseActivity;

@Deprecated
public abstract class SwipeBackActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
