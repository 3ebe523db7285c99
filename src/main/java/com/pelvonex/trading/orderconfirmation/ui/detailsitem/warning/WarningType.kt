/*
 * Enumerates warning kinds; LOBBY is its only constant.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsitem.warning

enum class WarningType {
    LOBBY,
}
