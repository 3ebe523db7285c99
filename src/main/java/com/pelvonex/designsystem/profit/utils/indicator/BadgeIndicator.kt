/*
 * Nests four public option enums, for style, size, market state and position, inside a memberless
 * interface.
 */
package com.pelvonex.designsystem.profit.utils.indicator

interface BadgeIndicator {
    enum class Style {
        INFO, DANGER, SUCCESS, WARNING
    }

    enum class Size {
        S, M, L, XL
    }

    enum class MarketState {
        OPEN, CLOSED, PRE_OPEN
    }

    enum class Position {
        TOP_START, TOP_END, BOTTOM_START, BOTTOM_END, CENTER
    }
}
