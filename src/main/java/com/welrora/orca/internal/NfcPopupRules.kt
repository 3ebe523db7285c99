package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * The popup asking to turn NFC on, for popups carrying [OrcaError.NfcNotEnabled]; confirming it
 * is left to the caller's callback (the NFC presenter opens the settings).
 */
internal class NfcRequirementRule : PresentationScreen.PopupScreen {
    override val input: Any = OrcaError.NfcNotEnabled

    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        title = TextResource.StringRef(R.string.orca_nfc_disabled_title),
        message = TextResource.StringRef(R.string.orca_nfc_disabled_message),
        primary = UxIntent.Open(TextResource.StringRef(R.string.orca_nfc_open_settings)),
        secondary = UxIntent.Cancel(),
    )
}

/**
 * The popup of a failed NFC scan ([OrcaError.Generic]), offering to try again.
 */
internal class ErrorRule : PresentationScreen.PopupScreen {
    override val input: Any = OrcaError.Generic

    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        title = TextResource.StringRef(R.string.orca_error_general_try_again),
        primary = UxIntent.Retry(),
        secondary = UxIntent.Cancel(),
    )
}
