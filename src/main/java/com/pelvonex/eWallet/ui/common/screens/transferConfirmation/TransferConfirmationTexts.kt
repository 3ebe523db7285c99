package com.pelvonex.eWallet.ui.common.screens.transferConfirmation

/***
 * [TransferConfirmationTexts] object is responsible for storing the texts used on the transfer confirmation screen.
 */
data class TransferConfirmationTexts(
    val topbarTitle: String,
    val details: DetailsTexts,
    val button: ButtonTexts,
) {
    /**
     * Each label pairs with its title, e.g. sourceAccountLabel with sourceAccountTitle. Titles
     * arrive already formatted.
     */
    data class DetailsTexts(
        val sourceAccountLabel: String,
        val targetAccountLabel: String,
        val sourceAccountTitle: String,
        val targetAccountTitle: String,
        val typeLabel: String,
        val feeLabel: String,
        val typeTitle: String,
        val feeTitle: String,
    )

    /**
     * Both strings are stored exactly as given.
     */
    data class ButtonTexts(
        val info: String,
        val text: String,
    )
}
