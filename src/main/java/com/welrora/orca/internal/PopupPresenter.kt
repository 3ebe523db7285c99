package com.welrora.orca.internal

import com.welrora.sdk.R

internal class PopupPresenter : PresentationScreen.PopupScreen {

    /**
     * Type and state are fixed, so every read returns the same instances.
     */
    private val type = PopupCategory.DocumentRejected
    private val _state = ErrorDialog(
        TextResource.StringRef(R.string.u8),
        IntentComponent.ResolveIntent(TextResource.StringRef(R.string.u7))
    )

    override val popupInput: PopupCategory.DocumentRejected
        get() = type

    override val state: PopupUiState.ErrorPresentation
        get() = _state

    /**
     * The action runs at once; nothing is displayed here.
     */
    override fun showPopup(popupType: PopupInfo.PopupType) {
        popupType.action()
    }
}
