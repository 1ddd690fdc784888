package app.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class JsonFormat(private val json: Json) {
    fun <T> decode(text: String, deserializer: DeserializationStrategy<T>): T = json.decodeFromString(deserializer, text)

    fun <T> encode(value: T, serializer: SerializationStrategy<T>): String = json.encodeToString(serializer, value)

    companion object {
        @JvmField
        val DEFAULT = JsonFormat(Json)
    }
}
