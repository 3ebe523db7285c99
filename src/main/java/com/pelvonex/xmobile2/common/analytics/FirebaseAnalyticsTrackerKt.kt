/*
 * Converts analytics parameter maps into Android Bundles, keeping string, integer, long and
 * boolean values, and turning lists made entirely of maps into arrays of Bundles.
 */
package com.pelvonex.xmobile2.common.analytics

import android.os.Bundle

private val defaultParams = mapOf(
    "traffic_type" to "old"
)

fun Map<String, Any?>.toBundle(): Bundle = this.mapToBundle()

/**
 * Stores String, Int, Long and Boolean values under the key; values of any other type are ignored.
 */
private fun Bundle.putBundleValue(k: String, v: Any) {
    when (v) {
        is String -> this.putString(k, v)
        is Int -> this.putInt(k, v)
        is Long -> this.putLong(k, v)
        is Boolean -> this.putBoolean(k, v)
        is Map<*, *> -> Bundle().also { internalValue ->
            v.forEach { (internalMapK, internalMapV) ->
                internalValue.putBundleValue(internalMapK as String, internalMapV as Any)
            }
        }
        else -> Unit
    }
}

private fun Map<String, Any?>.mapToBundle() = Bundle().apply {
    for ((k, v) in this@mapToBundle) {
        // Each entry is converted on its own, so an entry that throws, such as a list whose map
        // has a non-String key, is dropped and the remaining entries are still converted.
        runCatching {
            // Values of any other type, including null, Double and lists with a non-map element,
            // add no key to the Bundle.
            when (v) {
                is String, is Int, is Long, is Boolean -> putBundleValue(k, v)
                is List<*> -> {
                    // An empty list passes this check and is stored as an empty array.
                    if (v.all { it is Map<*, *> }) {
                        @Suppress("UNCHECKED_CAST")
                        val values = v as List<Map<String, Any>>
                        putParcelableArray(k, values.map {
                            Bundle().apply {
                                it.forEach { entry ->
                                    putBundleValue(entry.key, entry.value)
                                }
                            }
                        }.toTypedArray())
                    }
                }
            }
        }
    }
}
