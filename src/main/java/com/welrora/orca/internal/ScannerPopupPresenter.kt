/*
 * Acts as a popup screen whose fixed state offers an exit action. Dismissing a popup wraps the
 * popup type's error through the item holder and sends a back-navigation intent carrying it on the
 * outbound channel.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class ScannerPopupPresenter(
    private val navigationChannel: OutboundChannel,
    private val errorProvider: ItemHolder,
) : PresentationScreen.PopupScreen {
    override val input: RetryableThrowable = NetworkError.Fatal("")

    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        title = TextResource.StringRef(R.string.D8),
        primary = UxIntent.Exit(),
    )

    override fun dismissPopup(popupType: PopupInfo.PopupType) {
        val error = errorProvider.withValue(popupType.error)
        val intent = CoordinatorElement.NavigateBackIntent(error)
        navigationChannel.trySend(intent)
    }

}
