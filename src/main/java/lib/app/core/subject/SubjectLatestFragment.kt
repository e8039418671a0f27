/*
 * Reuses the subject tab's loading but takes the subject id from a LatestInfo in the given bundle.
 */
package lib.app.core.subject

import android.os.Bundle
import androidx.fragment.app.Fragment
import lib.app.core.subject.model.LatestInfo

/** A subject's latest news: all its articles, newest first. */
class SubjectLatestFragment : SubjectArticleFragment() {
    /**
     * Null when the bundle has no LatestInfo under that key.
     */
    override val subjectId: String?
        get() = (arguments?.getSerializable("subject_detail_latest_key") as? LatestInfo)?.subjectId

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): Fragment = SubjectLatestFragment().apply { arguments = bundle }
    }
}
