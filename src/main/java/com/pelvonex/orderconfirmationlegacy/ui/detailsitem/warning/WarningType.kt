/*
 * Enumerates warning kinds; the only value defined is LOBBY.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsitem.warning

enum class WarningType {
    LOBBY
}
