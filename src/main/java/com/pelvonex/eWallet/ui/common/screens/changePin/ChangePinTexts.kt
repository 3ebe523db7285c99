/*
 * Holds the five strings passed to CommonChangePinScreen, including its mismatch error.
 */
package com.pelvonex.eWallet.ui.common.screens.changePin

data class ChangePinTexts(
    val header: String,
    val subtitle: String,
    val confirmationHeader: String,
    val confirmationSubtitle: String,
    val mismatchError: String,
)
