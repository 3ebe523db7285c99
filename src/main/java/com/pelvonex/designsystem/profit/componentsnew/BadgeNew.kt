package com.pelvonex.designsystem.profit.componentsnew

/**
 * A badge component for displaying status, categories, or labels with varied styling options.
 */
interface BadgeNew {
    /**
     * Defines the style variant for the badge, controlling its visual appearance.
     */
    enum class Style {
        /** Styling for general informational content */
        DEFAULT,
        /** Alternative styling for general informational content */
        DEFAULT_ALTERNATIVE,
        /** Styling for profit or positive values */
        PROFIT,
        /** Styling for loss or negative values */
        LOSS,
        /** Styling for zero values */
        ZERO,
        /** Styling for buy actions */
        BUY,
        /** Styling for sell actions */
        SELL,
        /** Success state styling */
        SUCCESS,
        /** Danger or error state styling */
        DANGER,
        /** Informational styling */
        INFO,
        /** Warning styling */
        WARNING,
    }
}
