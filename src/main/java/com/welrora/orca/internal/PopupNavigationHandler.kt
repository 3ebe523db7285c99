package com.welrora.orca.internal

import com.welrora.sdk.R

class PopupNavigationHandler(
    private val viewNavigator: Observer2
) : PresentationScreen.PopupScreen {

    private val popupConfig = PopupError.Exit

    /**
     * The state is built once per handler, with exit text and an exit intent.
     */
    override val state = ErrorPresentationFactory.create(
        TextResource.StringRef(R.string.D8),
        UxIntent.Exit()
    )

    override val input: RetryableThrowable
        get() = popupConfig

    override fun showPopup(popupType: PopupInfo.PopupType) {
        // Only the popup's error is forwarded, so the destination is chosen by it alone.
        viewNavigator.register(PopupNavigationEvent(popupType.error))
    }
}
