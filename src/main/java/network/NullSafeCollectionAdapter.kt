/*
 * Gson adapter that reads a JSON null as an empty List, Map or Set, picked by kind with the same
 * 0, 1, other mapping that CollectionAdapterFactory uses. All other values, and all writing, go to
 * the wrapped adapter.
 */
package network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class NullSafeCollectionAdapter<T>(
    private val delegate: TypeAdapter<T>,
    private val kind: Int
) : TypeAdapter<T>() {

    @Suppress("UNCHECKED_CAST")
    override fun read(`in`: JsonReader): T =
        if (`in`.peek() == JsonToken.NULL) {
            // The null token must be consumed here, or the reader would stay on it and the next
            // read would fail.
            `in`.nextNull()
            when (kind) {
                0 -> emptyList<Any>()
                1 -> emptyMap<Any, Any>()
                else -> emptySet<Any>()
            } as T
        } else {
            delegate.read(`in`)
        }

    override fun write(out: JsonWriter, value: T?) {
        delegate.write(out, value)
    }
}
