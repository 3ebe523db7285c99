package com.welrora.orca.internal

import com.welrora.sdk.R

class PopupNavigationHandler(
    private val viewNavigator: ViewNavigator
) : PopupHost.PopupScreen {

    private val popupConfig = PopupContent.PopupStyles.EXIT

    /**
     * The state is built once per handler, with exit text and an exit intent.
     */
    override val state = ErrorPresentationFactory.createState(
        MessageFactory.fromResource(R.string.D8),
        UxIntent.ExitIntent()
    )

    override fun getInput(): RetryableThrowable {
        return popupConfig
    }

    override fun showPopup(popupType: PopupSpec.PopupType) {
        // Only the popup id is forwarded, so the destination is chosen by id alone.
        viewNavigator.navigate(PopupNavigationEvent(popupType.id))
    }
}
