/*
 * Names the two consents the dialogs record: stop loss and order stop.
 */
package com.pelvonex.trading.legacy.consent

enum class ConsentType {
    STOP_LOSS, ORDER_STOP
}
