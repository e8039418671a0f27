/*
 * Gson adapter that reads strings leniently: null, arrays and objects become "", numbers come back
 * as their text, and a boolean or any other token that nextString rejects is skipped and read as
 * "". Writing is strict, with null written as JSON null.
 */
package network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringTypeAdapter private constructor() : TypeAdapter<String>() {

    override fun read(`in`: JsonReader): String = when (`in`.peek()) {
        JsonToken.NULL -> {
            `in`.nextNull()
            ""
        }

        JsonToken.BEGIN_ARRAY, JsonToken.BEGIN_OBJECT -> {
            `in`.skipValue()
            ""
        }

        else -> try {
            `in`.nextString()
        } catch (e: Exception) {
            // Skipping after a failed read moves the reader past the bad value, so the next field
            // still lines up.
            try {
                `in`.skipValue()
                ""
            } catch (e: Exception) {
                ""
            }
        }
    }

    override fun write(out: JsonWriter, value: String?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }

    companion object {
        val instance: StringTypeAdapter = StringTypeAdapter()
    }
}
