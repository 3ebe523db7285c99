package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * The popups the KYC screens share: the exit confirmation, which leaves the product as canceled,
 * and the errors that end it.
 */
internal object PopupRules {

    fun createPopupScreens(
        navigationChannel: OutboundChannel,
        orcaDestroyer: OrcaDestroyer,
    ): List<PresentationScreen> = listOf(
        ExitPopupScreen(navigationChannel),
        OrcaErrorPopupPresenter(orcaDestroyer),
        PopupDismissHandler(orcaDestroyer),
        PopupResultHandler(orcaDestroyer),
    )

    private class ExitPopupScreen(private val navigationChannel: OutboundChannel) : PresentationScreen.DialogScreen {
        override val popup: PopupInfo = PopupInfo.ExitPopup
        override val state: ErrorPresentation = ErrorPresentationFactory.create(
            title = TextResource.StringRef(R.string.e8),
            primary = UxIntent.Exit(),
            secondary = UxIntent.Cancel(),
        )

        override fun dismiss() {
            navigationChannel.trySend(CoordinatorElement.NavigateBackIntent(WorkflowException.Canceled2))
        }
    }
}
