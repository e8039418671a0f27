/*
 * Serializer for a base class whose descriptor comes from a lazily run a_2(this, 19) and is cast
 * to Descriptor each time it is read; toString names only the base class.
 */
package serialization

import androidx.savedstate.a_2
import descriptors.Descriptor
import serializers.BaseSerializer
import kotlin.reflect.KClass

class PolymorphicSerializer<T : Any>(
    val baseClass: KClass<T>,
) : BaseSerializer<T>() {

    val subclasses: List<KClass<out T>> = emptyList()

    // Descriptor is created on first access
    private val descriptorLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, a_2(this, 19))

    override val descriptor: Descriptor
        get() = descriptorLazy.value as Descriptor

    override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
