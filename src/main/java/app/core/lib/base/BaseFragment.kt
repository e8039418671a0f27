/*
 * Builds the fragment's view through createContentView and keeps it in contentView. It then
 * applies the status bar padding and the EventBus registration, which subclasses turn on by
 * overriding the two flags.
 */
package app.core.lib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * Base of the older version's fragments: the subclass makes its view, which may sit below the status
 * bar, and is on EventBus while it exists when it says so.
 */
abstract class BaseFragment : Fragment() {
    @JvmField
    var contentView: View? = null

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    open fun useEventBus(): Boolean = false

    open fun useStatusBarPadding(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createContentView(inflater, container, savedInstanceState)
        contentView = view
        if (useStatusBarPadding()) {
            // The height comes from the platform's status_bar_height dimen. When that is not found
            // the id is 0 and the padding stays as it was.
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (id > 0) view.setPadding(view.paddingLeft, view.paddingTop + resources.getDimensionPixelSize(id),
                view.paddingRight, view.paddingBottom)
        }
        // Checking isRegistered first avoids a second register when the view is made again.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters whatever useEventBus says, so the registration ends with the view.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
