/*
 * A single shared instance holds the UnPeekLiveData that follow changes are posted to and observed
 * from.
 */
package captcha

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.app.event.FollowEvent

/** Events the screens share: a column followed or unfollowed anywhere reaches each screen showing it. */
class SharedEvents private constructor() {
    val columnFollowChanged = UnPeekLiveData<FollowEvent>()

    companion object {
        private val instance = SharedEvents()

        @JvmStatic
        fun getInstance() = instance
    }
}
