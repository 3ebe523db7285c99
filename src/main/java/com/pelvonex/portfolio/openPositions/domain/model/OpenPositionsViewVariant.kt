package com.pelvonex.portfolio.openPositions.domain.model

/**
 * Business entity representing open positions view variants.
 */
enum class OpenPositionsViewVariant {
    COMFORT,
    COMPACT,
    ;

    /**
     * Toggle to the other variant.
     */
    fun switchVariant(): OpenPositionsViewVariant = if (this == COMFORT) COMPACT else COMFORT

    /**
     * A null, unknown or wrongly cased name all give null, since valueOf matches exact names only.
     */
    companion object {
        /**
         * Safely convert a name to a variant; returns null on failure.
         */
        fun fromName(name: String?): OpenPositionsViewVariant? = runCatching { valueOf(name!!) }.getOrNull()
    }
}
