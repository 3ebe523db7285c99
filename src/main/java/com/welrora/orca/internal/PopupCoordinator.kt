/*
 * Shows a popup by picking the first provider screen that matches the popup type. It presents that
 * screen's state through the presenter inside a coroutine on the injected scope, then routes the
 * result. A Primary result goes to handleResult with onConfirm, a Secondary result goes to
 * handleDismissed with onDismiss, and other results do nothing. Analytics events are sent when the
 * popup is requested and when it is handled or dismissed. A supplied callback replaces the
 * screen's default handling.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PopupCoordinator(
private val providers: List<PresentationScreen>,
private val presenter: ErrorPopupPresenter2,
private val analytics: Analytics,
private val coroutineScope: CoroutineScope
) : PopupHandler, CoroutineScope by coroutineScope {

    override fun showPopup(popupType: PopupInfo, onConfirm: (() -> Unit)?, onDismiss: (() -> Unit)?) {
        // Only the first provider that matches the popup type presents it
        val provider = providers.firstOrNull { matchesPopup(it, popupType) }

        // When no provider matches, nothing is tracked or presented and neither callback ever
        // runs.
        if (provider != null) {
            analytics.onEvent(TrackingHandler.PopupEvent.Requested(popupType))
            launch {
                when (val result = presenter.present(provider.state)) {
                    is PopupResult.Primary -> handleResult(provider, popupType, result.intent, onConfirm)
                    is PopupResult.Secondary -> handleDismissed(provider, popupType, result.intent, onDismiss)
                    else -> Unit
                }
            }
        }
    }

    override fun showPopupWithoutCallbacks(popupType: PopupInfo) {
        showPopup(popupType, null, null)
    }

    /**
     * A DialogScreen matches by equality with its popup. A PopupScreen matches any PopupType whose
     * content has the same runtime class as the screen's input, so different content values of one
     * class match the same screen. Other screen kinds never match.
     */
    private fun matchesPopup(presentationScreen: PresentationScreen, popupType: PopupInfo): Boolean {
        return when (presentationScreen) {
            is PresentationScreen.DialogScreen -> popupType == presentationScreen.popup
            is PresentationScreen.PopupScreen -> {
                popupType is PopupInfo.PopupType &&
                    popupType.content().javaClass == presentationScreen.input.javaClass
            }

            else -> false
        }
    }

    private fun handleResult(
        presentationScreen: PresentationScreen,
        popupType: PopupInfo,
        intent: UxIntent,
        function: (() -> Unit)?
    ) {
        analytics.onEvent(TrackingHandler.PopupEvent.Handled(popupType, intent))
        // invoke() returns Unit, which is non-null, so the fallback runs only when no callback was
        // given: PopupScreen gets showPopup, DialogScreen gets dismiss.
        function?.invoke() ?: when {
            presentationScreen is PresentationScreen.PopupScreen && popupType is PopupInfo.PopupType ->
                presentationScreen.showPopup(popupType)

            presentationScreen is PresentationScreen.DialogScreen -> presentationScreen.dismiss()

            else -> Unit
        }
    }

    private fun handleDismissed(
        presentationScreen: PresentationScreen,
        popupType: PopupInfo,
        intent: UxIntent,
        function: (() -> Unit)?
    ) {
        analytics.onEvent(TrackingHandler.PopupEvent.Dismissed(popupType, intent))
        // Same fallback pattern as handleResult: without a callback, PopupScreen gets dismissPopup
        // and DialogScreen gets confirm.
        function?.invoke() ?: when {
            presentationScreen is PresentationScreen.PopupScreen && popupType is PopupInfo.PopupType ->
                presentationScreen.dismissPopup(popupType)

            presentationScreen is PresentationScreen.DialogScreen ->
                presentationScreen.confirm()

            else -> Unit
        }
    }
}
