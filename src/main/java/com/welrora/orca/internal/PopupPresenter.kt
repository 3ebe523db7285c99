/*
 * Serves a fixed document-rejected error presentation, built once at construction with a resolve
 * intent, and shows a popup by running the given popup type's action directly.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class PopupPresenter : PresentationScreen.PopupScreen {

    private val type = DocumentErrorType.DocumentRejected
    private val _state = ErrorPresentationFactory.create(
        TextResource.StringRef(R.string.u8),
        UxIntent.Resolve(TextResource.StringRef(R.string.u7))
    )

    override val input: DocumentErrorType.DocumentRejected
        get() = type

    override val state: ErrorPresentation
        get() = _state

    override fun showPopup(popupType: PopupInfo.PopupType) {
        popupType.action()
    }
}
