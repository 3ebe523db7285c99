package com.welrora.orca.internal

/**
 * Screens that present an error state, either as a dialog or through popups.
 */
interface PresentationScreen {
    val state: ErrorPresentation

    interface DialogScreen : PresentationScreen {
        val popup: PopupInfo

        /**
         * Default hooks do nothing, so implementers override only the events they handle.
         */
        fun show() {}

        fun dismiss() {}

        fun confirm() {}
    }

    interface PopupScreen : PresentationScreen {
        fun showPopup(popupType: PopupInfo.PopupType) {}
        fun dismissPopup(popupType: PopupInfo.PopupType) {}

        /** The content the popups this screen presents carry; matched by its class. */
        val input: Any
    }
}
