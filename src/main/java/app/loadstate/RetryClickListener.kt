package app.loadstate

import android.view.View

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

// Every kind triggers the same adapter action.
class RetryClickListener(val adapter: TrailingLoadStateAdapter<*>, val kind: Int) : View.OnClickListener {

    /**
     * The view argument and kind are both ignored, so every click makes the same single adapter
     * call.
     */
    override fun onClick(view: View?) {
        adapter.invokeFailRetry()
    }
}
