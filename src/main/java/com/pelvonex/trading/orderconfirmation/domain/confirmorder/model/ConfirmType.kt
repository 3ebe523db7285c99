package com.pelvonex.trading.orderconfirmation.domain.confirmorder.model

/**
 * Which trading path confirms the order: cash (stocks, ETFs) or CFD.
 */
enum class ConfirmType {
    CASH,
    CFD,
}
