/*
 * Display data for one form field; type identifies which field it is.
 */
package com.pelvonex.eWallet.ui.externalTransfer

data class InputData(
    val value: String,
    val label: String,
    val placeholder: String,
    val helperState: HelperState,
    val type: ExternalTransferInputType
)
