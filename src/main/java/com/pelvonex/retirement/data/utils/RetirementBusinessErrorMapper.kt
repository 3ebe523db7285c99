/*
 * Maps a raw error message to the business code it carries, or to null when no line carries one.
 */
package com.pelvonex.retirement.data.utils

import javax.inject.Inject

class RetirementBusinessErrorMapper @Inject constructor() {
    /**
     * Example: for "error\nbusiness_code: E 12" the first matching line becomes "E12". A null
     * message, or no line starting with the prefix, gives null.
     */
    operator fun invoke(): (rawMessage: Any?) -> String? = {
        it?.toString()
            ?.split("\n")
            ?.firstOrNull {
                it.startsWith("business_code:")
            }
            ?.replace("business_code:", "")
            ?.filterNot(Char::isWhitespace)
    }
}
