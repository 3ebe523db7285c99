/*
 * Decodes analytics parameters from JSON into a Map<String, Any> of plain Kotlin values.
 * deserialize accepts either an object or an array of objects whose entries are merged into one
 * map. convertElement recursively turns primitives into Boolean, Long, Double or String, objects
 * into maps and arrays into lists. Any other shape throws, and AnalyticsWebInterface turns that
 * into an empty map.
 */
package com.pelvonex.webview.ui.webInterface

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

object WebViewAnalyticsSerializer : KSerializer<Map<String, Any>> {

    // Turns a JSON element into plain Kotlin values (primitives, maps and lists)
    private fun convertElement(element: JsonElement): Any {
        return when (element) {
            is JsonPrimitive -> {
                // Example: "5" stays the string "5", 5 becomes Long 5, 2.5 becomes Double 2.5,
                // true becomes Boolean true, and JSON null becomes the string "null".
                if (element.jsonPrimitive.isString)
                    element.jsonPrimitive.content
                else
                    element.jsonPrimitive.booleanOrNull
                        ?: element.jsonPrimitive.longOrNull
                        ?: element.jsonPrimitive.doubleOrNull
                        ?: element.jsonPrimitive.intOrNull
                        ?: element.jsonPrimitive.floatOrNull
                        ?: element.jsonPrimitive.contentOrNull
                        ?: "null"
            }
            is JsonObject -> {
                val map = mutableMapOf<String, Any?>()
                for ((key, value) in element) {
                    map[key] = convertElement(value)
                }
                map
            }
            is JsonArray -> element.map { convertElement(it) }
            else -> throw SerializationException("Unsupported JSON element: $element")
        }
    }

    /**
     * Describes one map-valued element named data. deserialize reads the JSON tree directly and
     * never walks this descriptor.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("WebViewAnalyticsSerializer2") {
        element("data", MapSerializer(String.serializer(), JsonElement.serializer()).descriptor)
    }

    override fun deserialize(decoder: Decoder): Map<String, Any> {
        // Only a JSON decoder provides decodeJsonElement, so any other format is rejected here.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("This class can be loaded only by JSON")

        val jsonElement = jsonDecoder.decodeJsonElement()

        return when (jsonElement) {
            is JsonObject -> {
                val result = mutableMapOf<String, Any>()
                for ((key, value) in jsonElement) {
                    result[key] = convertElement(value)
                }
                result
            }
            is JsonArray -> {
                // Example: [] gives an empty map, [{"a":1}] gives {a=1}, and
                // [{"a":1},{"a":2,"b":"x"}] gives {a=2, b=x}, because later keys replace earlier
                // ones. A single non-object element fails the Map cast, and with more elements
                // jsonObject throws on any non-object.
                when (jsonElement.size) {
                    0 -> emptyMap()
                    1 -> convertElement(jsonElement[0]) as Map<String, Any>
                    else -> jsonElement
                        .map { it.jsonObject }
                        .flatMap { it.entries }
                        .associate { it.key to convertElement(it.value) }
                }
            }
            else -> throw SerializationException("Unexpected JSON structure: $jsonElement")
        }
    }

    override fun serialize(encoder: Encoder, value: Map<String, Any>) {}

}
