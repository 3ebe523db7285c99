package com.welrora.orca.internal

/**
 * The signature flow's selfie intro: going on opens the scanner, after the permission rationale
 * when the camera permission was denied; a confirmed exit leaves the product as canceled.
 */
internal class QesSelfieIntroCoordinator(
    private val navigationChannel: OutboundChannel,
    private val isPermissionDenied: () -> Boolean,
    private val popupHandler: PopupHandler,
) : StepFactory2 {

    override fun createStep(cardFlow: FlowDelegate): CoordinatorElement = when (cardFlow) {
        is Terminal.SuccessTerminal -> CoordinatorElement.NavigateBackIntent(WorkflowException.Canceled2)
        is Terminal.FailureTerminal -> {
            val scanner = CoordinatorElement.NoneIntents.SelfieScanner()
            // With the permission denied, the scanner opens only once the rationale is accepted.
            if (isPermissionDenied()) {
                popupHandler.showPopup(PopupInfo.Rationale, { navigationChannel.trySend(scanner) })
                CoordinatorElement.NavigationPopup()
            } else {
                scanner
            }
        }
        else -> throw IllegalStateException("$cardFlow is not supported by this coordinator")
    }
}

/**
 * The signature flow's selfie scanner: back returns to the intro, a finished scan goes on to the
 * agreements.
 */
internal class QesSelfieScannerCoordinator : StepFactory2 {
    override fun createStep(cardFlow: FlowDelegate): CoordinatorElement = when (cardFlow) {
        Effects.StartEffect.Back, Effects.StartEffect.Cancel -> CoordinatorElement.NavigationBack()
        is Effects.StartEffect.Load, is Effects.StartEffect.Item -> CoordinatorElement.NoneIntents.Agreements()
        else -> CoordinatorElement.Ignored
    }
}

/**
 * Where the agreements screen leads: a document opens in the PDF viewer, consenting opens the
 * signing, back leaves the product as canceled.
 */
internal sealed interface QesAgreementNavigation : FlowDelegate {
    data object OpenDocument : QesAgreementNavigation
    data object Sign : QesAgreementNavigation
    data object Back : QesAgreementNavigation
}

internal class QesAgreementCoordinator : StepFactory2 {
    override fun createStep(cardFlow: FlowDelegate): CoordinatorElement = when (cardFlow) {
        QesAgreementNavigation.OpenDocument -> CoordinatorElement.NoneIntents.PdfRenderer
        QesAgreementNavigation.Sign -> CoordinatorElement.NoneIntents.Sign
        QesAgreementNavigation.Back -> CoordinatorElement.NavigateBackIntent(WorkflowException.Canceled2)
        else -> throw IllegalStateException("$cardFlow is not supported by this coordinator")
    }
}

/**
 * The PDF viewer only closes, back to the agreements.
 */
internal class QesPdfRendererCoordinator : StepFactory2 {
    override fun createStep(cardFlow: FlowDelegate): CoordinatorElement = when (cardFlow) {
        PdfViewerDestination.Exit -> CoordinatorElement.NavigationBack()
        else -> throw IllegalStateException("$cardFlow is not supported by this coordinator")
    }
}
