/*
 * Internal four-value enum, hidden from other modules, naming badge indicator types.
 */
package com.pelvonex.designsystem.profit.utils.indicator

internal enum class BadgeIndicatorType {
    DOT, MARKET_STATE, ICON, LOGO
}
