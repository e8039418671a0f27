package app.serializer

import androidx.core.animation.a_2
import androidx.savedstate.serialization.SavedStateConfig_androidKt
import serialization.Serializer

class ProviderSerializerProvider(val provider: a_2) : SerializerProvider() {
    /**
     * The serializer is built from the type argument serializers on every call.
     */
    override fun provide(typeArgumentsSerializers: List<Serializer<*>?>): Serializer<*> = SavedStateConfig_androidKt.a(typeArgumentsSerializers) as Serializer<*>
}
