package com.pelvonex.savingsportfolio.data.mapper

/**
 * Only the first matching line counts. It returns null for null input or when no line matches.
 */
class SavingsPortfolioBusinessErrorMapper {
    // Reads the code from the "business_code:" line of an error, without any whitespace
    operator fun invoke(): (Any?) -> String? = { errorMessage ->
        val lines = errorMessage?.toString()?.split("\n")
        lines?.firstOrNull { it.startsWith("business_code:") }
            ?.replace("business_code:", "")
            ?.filter { !it.isWhitespace() }
    }
}
