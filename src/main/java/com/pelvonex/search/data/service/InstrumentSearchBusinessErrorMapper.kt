package com.pelvonex.search.data.service

import javax.inject.Inject

/**
 * Returns null for null input or when no line starts with the marker. Only the first such line is
 * used. Example: "error_response: QUERY TOO SHORT" becomes "QUERYTOOSHORT".
 */
internal class InstrumentSearchBusinessErrorMapper @Inject constructor() {
    // Extracts the "error_response:" line of an error and strips the prefix and all whitespace.
    operator fun invoke(): (Any?) -> String? = {
        it?.toString()
            ?.split("\n")
            ?.firstOrNull { it.startsWith("error_response:") }
            ?.replace("error_response:", "")
            ?.filter { !it.isWhitespace() }
    }
}
