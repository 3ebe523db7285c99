package com.pelvonex.eWallet.ui.common.screens.showPin

/**
 * The texts of the show-PIN screen: its title, the description under it and the button below the
 * PIN.
 */
data class ShowPinTexts(
    val title: String,
    val description: String,
    val buttonText: String,
)
