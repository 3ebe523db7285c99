package com.welrora.orca.internal

/**
 * The retry popup of the NFC intro, for failed uploads that may pass on a retry: accepting it
 * without a callback of its own sends the intro on through [effectHandler].
 */
internal class PopupEffectFilter(
    private val effectHandler: EffectHandler<FlowStepCommand>,
) : PresentationScreen.PopupScreen {
    override val input: Any = UploadError.Recoverable

    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        title = TextResource.StringRef(com.welrora.sdk.R.string.orca_error_general_try_again),
        primary = UxIntent.Retry(),
        secondary = UxIntent.Cancel(),
    )

    override fun showPopup(popupType: PopupInfo.PopupType) {
        effectHandler.emit { FlowStepCommand.Continue }
    }
}
