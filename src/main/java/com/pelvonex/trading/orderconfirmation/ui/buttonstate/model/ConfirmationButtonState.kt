package com.pelvonex.trading.orderconfirmation.ui.buttonstate.model

/**
 * LOADING is kept separate from DISABLED so progress can be shown.
 */
enum class ConfirmationButtonState {
    /**
     * Confirm button is enabled
     */
    ENABLED,

    /**
     *  Data is being processed for confirmation and button displays loading indicator
     */
    LOADING,

    /**
     * Confirm button is disabled
     */
    DISABLED
}
