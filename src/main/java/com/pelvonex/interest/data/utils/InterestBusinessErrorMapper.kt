package com.pelvonex.interest.data.utils

import javax.inject.Inject

internal class InterestBusinessErrorMapper @Inject constructor() {

    // Collects the "code:" lines of an "error_details" payload into one string without the prefix and whitespace
    operator fun invoke() = { content: Any? ->
        val contentAsString = content?.toString()

        if ((contentAsString == null || contentAsString.contains("error_details")) && contentAsString != null) {
            // For "error_details {\n code: 12\n code: 34\n}" the lines join as "code: 12, code:
            // 34", giving "12,34"; no code lines gives null.
            contentAsString.split("\n")
                .filter { it.contains("code:") }
                .takeIf { it.isNotEmpty() }?.joinToString()
                ?.replace("code:", "")
                ?.filterNot { it.isWhitespace() }
        } else null
    }

}
