/*
 * Packs several shared no-argument callbacks into one class. The caller stores a kind and two
 * untyped arguments. When the callback runs, invoke casts both arguments to the types that kind
 * expects and forwards them. Nothing is checked at construction, so a mismatched argument only
 * fails, with a ClassCastException, when the callback runs.
 */
package com.pa.news.ui

import android.view.View
import com.pa.news.bean.NotificationRes
import com.pa.news.ui.common.settings.account_security.bindAccount
import com.pelmetra.blurview.widget.BlurView
import descriptor.NamedEnumSink

// kind selects which of the shared no-argument callbacks runs
class ActionDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    /**
     * Casts to generic types such as List or Ref check only the outer class, so a wrong element
     * type only shows up later, inside the target method.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> MainActivity.handleNotification(first as NotificationRes, second as MainActivity)
        1 -> bindAccount(
            first as () -> Unit, second as kotlin.jvm.internal.Ref.ObjectRef<androidx.appcompat.app.AppCompatActivity?>
        )
        2 -> com.pa.news.ui.detail.child.SearchAiDialogLambda.update(
            first as com.pa.news.databinding.DialogDAiSearchBinding, second as List<com.pa.news.ui.detail.child.ChildViewItem2>
        )
        3 -> com.pa.news.ui.detail.child.TalkDialogLambda.update(
            first as com.pa.news.databinding.DialogDTalkBinding, second as com.pa.news.ui.detail.ArticleDetailVm
        )
        4 -> com.pa.news.ui.dialog_common.AppDialogLambda.update(
            first as android.widget.ProgressBar, second as android.widget.ImageView
        )
        5 -> com.pa.news.ui.mine.my_history.MyHistoryFrag.manageClick(
            first as java.util.ArrayList<Any>, second as com.pa.news.ui.mine.my_history.MyHistoryFrag
        )
        6 -> com.pa.news.ui.msg.child.SystemMsgFrag.update(
            first as NotificationRes, second as com.pa.news.ui.msg.child.SystemMsgFrag
        )
        7 -> {
            val b1 = first as com.pa.news.ui.search.ai.SearchAiFrag
            com.pa.news.ui.search.ai.SearchAiFrag.bindResult(second as com.pa.news.databinding.FragSearchResultAiDetailBinding, b1)
        }
        8 -> {
            val holder = first as descriptor.EnumHolder<*>
            val c = second as String
            // Starts a NamedEnumSink sized to the constant count and adds each constant's name in
            // order; the filled sink is what invoke returns.
            holder.constants.fold(NamedEnumSink(c, holder.constants.size)) {
                    g, e -> g.apply { add(e.name) }
            }
        }
        else -> {
            // Every kind other than 0 to 8, negative ones included, lands here. The blur view is
            // hidden only if the reference currently holds one, but the dialog is dismissed either
            // way.
            val b1 = first as kotlin.jvm.internal.Ref.ObjectRef<BlurView?>
            val c = second as com.kongzue.dialogx.dialogs.CustomDialog
            b1.element?.also { it.visibility = View.INVISIBLE }
            c.dismiss()
            Unit
        }
    }
}
