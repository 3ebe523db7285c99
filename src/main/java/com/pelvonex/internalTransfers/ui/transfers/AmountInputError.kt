/*
 * Enumerates the ways an entered transfer amount can fail validation.
 */
package com.pelvonex.internalTransfers.ui.transfers

enum class AmountInputError {
    FreeFundsTooLow,
    AmountTooLowToConvert,
    AmountTooHighToConvert,
    FieldRequired,
    OwnTransferAmountTooLowToConvert
}
