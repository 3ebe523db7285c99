package com.pelvonex.trading.orderconfirmation.domain.confirmationresult.model

/**
 * The fragment-result request key and the bundle key under which a result is posted.
 */
enum class ConfirmationResultKeys(val requestKey: String, val bundleKey: String) {
    SwitchToVolume("orderConfirmationSwitchToVolumeRequest", "orderConfirmationSwitchToVolumeResult"),
}
