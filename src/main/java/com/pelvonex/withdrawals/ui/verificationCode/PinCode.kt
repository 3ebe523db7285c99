/*
 * Groups the three display states of a pin input: enabled, disabled or error.
 */
package com.pelvonex.withdrawals.ui.verificationCode

interface PinCode {

    enum class State {
        ENABLED,
        DISABLED,
        ERROR,
    }
}
