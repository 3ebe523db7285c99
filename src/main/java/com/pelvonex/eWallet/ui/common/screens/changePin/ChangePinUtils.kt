package com.pelvonex.eWallet.ui.common.screens.changePin

/**
 * The change-PIN texts the previews show.
 */
internal val testChangePinTexts = ChangePinTexts(
    header = "New PIN",
    subtitle = "Enter a new 4-digit PIN.",
    confirmationHeader = "Repeat the PIN",
    confirmationSubtitle = "Enter the new PIN again.",
    mismatchError = "The PINs do not match.",
)
