/*
 * Supplies one fixed serializer whatever the type argument serializers are. Equality and hashing
 * follow that serializer, so two providers wrapping equal serializers compare equal.
 */
package app.serializer

import serialization.Serializer

class FixedSerializerProvider(val serializer: Serializer<*>) : SerializerProvider() {
    override fun equals(other: Any?): Boolean = other is FixedSerializerProvider && other.serializer == this.serializer

    override fun hashCode(): Int = this.serializer.hashCode()

    override fun provide(typeArgumentsSerializers: List<Serializer<*>?>): Serializer<*> = this.serializer
}
