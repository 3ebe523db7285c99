package com.welrora.orca.internal

import com.welrora.sdk.R

internal class OrcaDefaultPopupPresenter(
    private val viewNavigator: ViewNavigator
) : PopupScreen {
    override val input: RetryableThrowable = WorkflowError.Generic("")

    override val state: UxErrorMessage = ErrorPresentationFactory.create(
        message = MessageFactory.fromResource(R.string.D8),
        intent = UxIntent.ExitIntent(),
    )

    /**
     * Navigates to a popup screen carrying the error instead of ending the flow.
     */
    override fun showPopup(popupType: Dialogs.PopupType) {
        viewNavigator.register(event = PopupNavigationEvent(error = popupType.error))
    }
}
