package app.serializer

import androidx.core.animation.a_2
import serialization.Serializer

class ProviderSerializerProvider(val provider: a_2) : SerializerProvider() {
    /**
     * The registered provider builds the serializer from the type argument serializers on every call.
     */
    override fun provide(typeArgumentsSerializers: List<Serializer<*>?>): Serializer<*> = provider.invoke(typeArgumentsSerializers) as Serializer<*>
}
