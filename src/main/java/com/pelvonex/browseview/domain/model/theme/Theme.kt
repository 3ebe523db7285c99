/*
 * Holds a browse theme's title, logo URL and instruments, plus analytics parameters from which one
 * display value is read.
 */
package com.pelvonex.browseview.domain.model.theme

import com.pelvonex.browseview.domain.model.instrument.BrowseInstrument
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

data class Theme(
    val title: String,
    val logoUrl: String,
    val instruments: List<BrowseInstrument>,
    val analyticsParameters: MutableMap<String, Any>,
) {
    /**
     * Reads the "value" analytics entry as a JSON primitive's content, or an empty string when
     * that key is absent.
     */
    val analyticsValue: String get() = (analyticsParameters["value"] as JsonPrimitive?)?.content ?: ""
}
