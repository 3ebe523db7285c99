package com.pelvonex.orderconfirmationlegacy.domain.confirmationresult.model

/**
 * The fragment-result request key and the bundle key under which a result is posted.
 */
enum class ConfirmationResultKeys(val requestKey: String, val resultKey: String) {
    OpenNewOrder("orderConfirmationOpenNewOrderRequest", "orderConfirmationOpenNewOrderResult"),
    ClosePositionsOrder("orderConfirmationClosePositionsRequest", "orderConfirmationClosePositionsResult"),
    ModifyPositions("orderConfirmationModifyPositionsRequest", "orderConfirmationModifyPositionsResult"),
    ModifyPending("orderConfirmationModifyPendingRequest", "orderConfirmationModifyPendingResult"),
    SwitchToVolume("orderConfirmationSwitchToVolumeRequest", "orderConfirmationSwitchToVolumeResult"),
}
