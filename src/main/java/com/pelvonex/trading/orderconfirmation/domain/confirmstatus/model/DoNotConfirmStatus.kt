/*
 * Holds whether the do-not-confirm option is visible and checked; DEFAULT is both false.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmstatus.model

data class DoNotConfirmStatus(
    val visible: Boolean,
    val checked: Boolean,
) {
    companion object {
        val DEFAULT = DoNotConfirmStatus(
            visible = false,
            checked = false
        )
    }
}
