package com.pelvonex.eWallet.data.utils

import javax.inject.Inject

/**
 * Reads the business code from the "business_code:" line of an error, without any whitespace.
 * Only the first matching line counts; it returns null for null input or when no line matches.
 */
class EWalletBusinessErrorMapper @Inject constructor() {
    operator fun invoke(): (Any?) -> String? = { errorMessage ->
        errorMessage?.toString()?.split("\n")
            ?.firstOrNull { it.startsWith("business_code:") }
            ?.removePrefix("business_code:")
            ?.filter { !it.isWhitespace() }
    }
}
