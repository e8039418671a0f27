/*
 * Each instance is a no-argument function returning Any?, where the integer a selects one of 24
 * branches and b is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException only when invoke runs. Branches create a saved-state registry controller,
 * call per-screen provider functions, build a loading-change value, call a time-source helper, or
 * build serial descriptors. The class holds only its two immutable fields and caches nothing
 * between calls.
 */
package androidx.savedstate

import com.bumptech.glide.e
import com.pa.news.databinding.DialogDAiSearchBinding
import com.pa.news.ui.common.column.detail.ColumnDetailFrag
import com.pa.news.ui.common.login.LoginCheckCodeFrag
import com.pa.news.ui.common.login.LoginOtherFrag
import com.pa.news.ui.common.series.SeriesFrag
import com.pa.news.ui.common.series.detail.SeriesDetailFrag
import com.pa.news.ui.common.settings.account_security.AccountSecurityFrag
import com.pa.news.ui.common.settings.account_security.cancel.CancelAccountResultFrag
import com.pa.news.ui.common.settings.account_security.verify.CheckCodeFrag
import com.pa.news.ui.detail.child.`SearchAiDialogKt$showAiSearchDialog$1`
import com.pa.news.ui.main.home.other.OtherChannelFrag
import com.pa.news.ui.mine.my_collect.MyCollectFrag
import com.pa.news.ui.msg.child.SystemMsgFrag
import com.pa.news.ui.search.hot.SearchNormalChildFrag
import com.pa.news.ui.start.other.StartOtherFrag
import com.pa.news.ui.start.video.StartVideoFrag
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.utils.bindadapter.BindAdapterLambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlin.time.AbstractLongTimeSource
import serialization.d
import u4.c_2
import u4.f
import u4.g
import u4.k
import w4.b1
import w4.e1_2

// Several lambda bodies merged into one class; [a] selects the body and [b] is its captured value.
class a_2(@JvmField val b: Any?, @JvmField val a: Int) : () -> Any? {
    /**
     * Each call re-runs the selected branch; case 0, for example, calls create again and returns a
     * new controller each time.
     */
    override fun invoke(): Any? {
        // Any a outside 0..22, negative values included, falls to else, so a = 23 or a = -1 both
        // cast b to CancelAccountResultFrag.
        return when (a) {
            0 -> SavedStateRegistryController.Companion.create(b as SavedStateRegistryOwner)
            1 -> ColumnDetailFrag.provideValue(b as ColumnDetailFrag)
            2 -> LoginCheckCodeFrag.provideValue(b as LoginCheckCodeFrag)
            3 -> LoginOtherFrag.provideValue(b as LoginOtherFrag)
            4 -> SeriesFrag.provideValue(b as SeriesFrag)
            5 -> SeriesDetailFrag.provideValue(b as SeriesDetailFrag)
            6 -> AccountSecurityFrag.provideValue(b as AccountSecurityFrag)
            7 -> CheckCodeFrag.resolveErrorColor(b as CheckCodeFrag)
            8 -> `SearchAiDialogKt$showAiSearchDialog$1`.provideBindingValue(b as DialogDAiSearchBinding)
            // The Ref.BooleanRef is a mutable holder passed by reference, so its flag can change
            // after this instance is built.
            9 -> `SearchAiDialogKt$showAiSearchDialog$1`.provideFlagValue(b as Ref.BooleanRef)
            10 -> `SearchAiDialogKt$showAiSearchDialog$1`.provideTextValue(b as String)
            11 -> OtherChannelFrag.provideValue(b as OtherChannelFrag)
            12 -> MyCollectFrag.provideValue(b as MyCollectFrag)
            13 -> SystemMsgFrag.provideValue(b as SystemMsgFrag)
            14 -> SearchNormalChildFrag.provideValue(b as SearchNormalChildFrag)
            15 -> StartOtherFrag.provideValue(b as StartOtherFrag)
            16 -> StartVideoFrag.provideValue(b as StartVideoFrag)
            17 -> BaseViewModel.createLoadingChange(b as BaseViewModel<*>)
            18 -> AbstractLongTimeSource.a(b as AbstractLongTimeSource)
            19 -> {
                val serializer = b as d<*>
                // The descriptor is named "kotlin.serialization.Polymorphic"-style as written,
                // with kind c_2.b, an empty f array, and a BindAdapterLambda over the serializer
                // with selector 5.
                val buildSerialDescriptor = e.c("kotlinx.serialization.Polymorphic", c_2.b, arrayOf<f>(), BindAdapterLambda(serializer, 5))
                u4.b(buildSerialDescriptor, serializer.a)
            }
            // An empty list throws IndexOutOfBoundsException; the first element must be a KType,
            // and its classifier may be null.
            20 -> ((b as ArrayList<*>)[0] as KType).classifier
            21 -> {
                // The descriptor's own k field is passed alongside it to e1_2.d.
                val descriptor = b as g
                e1_2.d(descriptor, descriptor.k)
            }
            // Same builder as case 19, named "kotlin.Unit" with kind k.e and selector 7 around the
            // b1.
            22 -> e.c("kotlin.Unit", k.e, arrayOf<f>(), BindAdapterLambda(b as b1, 7))
            else -> CancelAccountResultFrag.cancelAccount3(b as CancelAccountResultFrag)
        }
    }
}
