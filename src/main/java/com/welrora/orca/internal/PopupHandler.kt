package com.welrora.orca.internal

/**
 * A popup a screen asks for: one of the named dialogs, or the popup for an error, whose texts
 * come from the screen that handles that error.
 */
sealed class PopupInfo {
    /** [action] is what the popup's screen may run for it, e.g. retrying what failed. */
    data class PopupType(
        val error: RetryableThrowable,
        val reason: String = "",
        val action: () -> Unit = {},
    ) : PopupInfo() {
        fun content(): RetryableThrowable = error
    }

    data object Default : PopupInfo()
    data object Error : PopupInfo()
    data object BackEndError : PopupInfo()
    data object Rationale : PopupInfo()
    data object Permission : PopupInfo()
    data object SettingsPopup : PopupInfo()
    data object ExitPopup : PopupInfo()
    data object LocationServices : PopupInfo()
}

/**
 * Shows popups over the current screen. [showPopup]'s callbacks replace the handling the popup's
 * screen would otherwise do on confirm or dismiss.
 */
interface PopupHandler {
    fun showPopup(popupType: PopupInfo, onConfirm: (() -> Unit)? = null, onDismiss: (() -> Unit)? = null)

    fun showPopupWithoutCallbacks(popupType: PopupInfo)
}
