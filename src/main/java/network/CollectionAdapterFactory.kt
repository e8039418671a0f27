/*
 * Gson factory that matches List, Map or Set by kind (0, 1, anything else) and wraps Gson's usual
 * adapter in NullSafeCollectionAdapter, so a JSON null reads as an empty collection. It returns
 * null for every other type, so Gson moves on to its next factory.
 */
package network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class CollectionAdapterFactory(
    private val kind: Int
) : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType: Class<*> = when (kind) {
            0 -> List::class.java
            1 -> Map::class.java
            else -> Set::class.java
        }
        // isAssignableFrom also accepts subtypes, so listFactory handles an ArrayList<String>
        // field as well.
        if (!rawType.isAssignableFrom(type.rawType)) return null
        // getDelegateAdapter skips this factory, so the wrapped adapter cannot be another copy of
        // this one.
        val delegate = gson.getDelegateAdapter(this, type)
        @Suppress("UNCHECKED_CAST")
        return NullSafeCollectionAdapter(delegate, kind) as TypeAdapter<T>
    }

    companion object {
        val listFactory: CollectionAdapterFactory = CollectionAdapterFactory(0)
        val mapFactory: CollectionAdapterFactory = CollectionAdapterFactory(1)
        val setFactory: CollectionAdapterFactory = CollectionAdapterFactory(2)
    }
}
