package com.welrora.orca.internal

/**
 * The selfie product's intro: going on opens the scanner, after the permission rationale when
 * the camera permission was denied; a confirmed exit leaves the product as canceled.
 */
internal class SelfieNavigationHandler(
    private val navigationChannel: OutboundChannel,
    private val permissionGuard: () -> Boolean,
    private val popupHandler: PopupHandler,
) : StepFactory2 {

    override fun createStep(cardFlow: FlowDelegate): CoordinatorElement = when (cardFlow) {
        is Terminal.SuccessTerminal -> CoordinatorElement.NavigateBackIntent(WorkflowException.Canceled2)
        is Terminal.FailureTerminal -> {
            val scanner = NavigationDestination.Selfie.SelfieScanner()
            if (permissionGuard()) {
                popupHandler.showPopup(PopupInfo.Rationale, { navigationChannel.trySend(scanner) })
                CoordinatorElement.NavigationPopup()
            } else {
                scanner
            }
        }
        else -> throw IllegalStateException("$cardFlow is not supported by this coordinator")
    }
}
