package com.welrora.orca.internal

import com.welrora.sdk.R

public class PopupDismissHandler(private val orcaDestroyer: OrcaDestroyer) :
    PopupScreen<RetryableThrowable> {

    override val input: RetryableThrowable = IdleState

    override val state: ErrorPresentation = ErrorPresentationFactory(
        subheadContent = TextResource.fromId(R.string.w8),
        primaryButtonIntent = RetryIntent(),
        secondaryButtonIntent = ExitIntent()
    )

    /**
     * Every dismissal, whatever the popup type, destroys the flow with a failed result.
     */
    override fun dismissPopup(popupType: Dialogs.PopupType) {
        orcaDestroyer.destroy(Result.failure(Invalid))
    }
}
