/*
 * Builds four FactoryWrapper singletons when the object is first accessed, each around a new
 * factory instance. Flags.enabled is read only at that moment, so changing it later leaves these
 * wrappers as they are. The first two wrap HotSearchFactory with wrapper kind 16 or 18, and the
 * last two wrap i_2 with 17 or 19.
 */
package serialization

import com.pa.news.ui.search.hot.HotSearchFactory
import factories.FactoryWrapper
import kotlinx.coroutines.flow.internal.i_2
import serializers.Flags

object SerializerFactories {

    // Flags.enabled selects which wrapper kind is built around each factory
    val firstFactory: FactoryWrapper =
        HotSearchFactory(27).run {
            if (Flags.enabled)
                FactoryWrapper(16, this)
            else
                FactoryWrapper(18, this)
        }

    val secondFactory: FactoryWrapper =
        HotSearchFactory(28).run {
            if (Flags.enabled)
                FactoryWrapper(16, this)
            else
                FactoryWrapper(18, this)
        }

    val thirdFactory: FactoryWrapper =
        i_2(5).run {
            if (Flags.enabled)
                FactoryWrapper(17, this)
            else
                FactoryWrapper(19, this)
        }

    val fourthFactory: FactoryWrapper =
        i_2(6).run {
            if (Flags.enabled)
                FactoryWrapper(17, this)
            else
                FactoryWrapper(19, this)
        }
}
