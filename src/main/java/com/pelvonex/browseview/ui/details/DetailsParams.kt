/*
 * Passes a ticker and a map of analytics parameters to a details screen as a Parcelable. A custom
 * Parceler writes the ticker first and then the map as one JSON string, and reads them back in
 * that same order.
 */
package com.pelvonex.browseview.ui.details

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.json.JSONObject

@Parcelize
data class DetailsParams(
    val ticker: String,
    val analyticsParameters: Map<String, Any>
) : Parcelable {
    companion object : Parceler<DetailsParams> {

        private val json = Json {
            isLenient = true
            ignoreUnknownKeys = true
        }

        /**
         * Any exception while parsing gives an empty map instead of a crash, so a parcel with
         * unreadable analytics text still restores the ticker.
         */
        private fun parseAnalyticsParameters(jsonString: String): Map<String, Any> {
            return try {
                val jsonObject = JSONObject(jsonString)
                // Each top-level key maps to the raw value org.json returns, so nested objects
                // come back as JSONObject or JSONArray, not as Kotlin maps or lists.
                jsonObject.keys().asSequence().associateWith { jsonObject.get(it) }
            } catch (e: Exception) {
                emptyMap()
            }
        }

        private fun toJsonString(map: Map<String, Any>): String {
            val jsonObject = JSONObject(map)
            return jsonObject.toString()
        }

        /**
         * Reads fields in the order write stores them. A null ticker becomes an empty string, and
         * a null map string becomes {}, which parses to an empty map.
         */
        override fun create(parcel: Parcel): DetailsParams {
            return DetailsParams(
                ticker = parcel.readString() ?: "",
                analyticsParameters = parseAnalyticsParameters(
                    parcel.readString() ?: "{}"
                )
            )
        }

        // The analytics map is written to the parcel as a JSON string
        override fun DetailsParams.write(parcel: Parcel, flags: Int) {
            parcel.writeString(ticker)
            parcel.writeString(toJsonString(analyticsParameters))
        }
    }
}
