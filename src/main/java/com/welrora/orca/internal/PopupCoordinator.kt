package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Routes each popup request to the first matching provider and presents it asynchronously in the
 * given scope.
 */
internal class PopupCoordinator(
private val providers: List<PresentationScreen>,
private val presenter: ErrorPopupPresenter2,
private val analytics: Analytics,
private val coroutineScope: CoroutineScope
) : PopupHandler, CoroutineScope by coroutineScope {

    override fun showPopup(popupType: Dialogs, onConfirm: (() -> Unit)?, onDismiss: (() -> Unit)?) {
        // Only the first provider that matches the popup type presents it
        val provider = providers.firstOrNull { matchesPopup(it, popupType) }

        // With no matching provider the request is dropped: nothing is tracked or presented and
        // neither callback runs.
        if (provider != null) {
            analytics.onEvent(TrackingHandler.PopupEvent.Requested(popupType))
            launch {
                // Results other than Confirmed or Dismissed are ignored, with no tracking and no
                // callback.
                when (val result = presenter.present(provider.state)) {
                    is PopupResult.Confirmed -> handleResult(provider, popupType, result.action, onConfirm)
                    is PopupResult.Dismissed -> handleDismissed(provider, popupType, result.action, onDismiss)
                    else -> Unit
                }
            }
        }
    }

    override fun showPopupWithoutCallbacks(popupType: Dialogs) {
        showPopup(popupType, null, null)
    }

    private fun matchesPopup(presentationScreen: PresentationScreen, popupType: Dialogs): Boolean {
        return when (presentationScreen) {
            is PresentationScreen.DialogScreen -> popupType == presentationScreen.popup
            is PresentationScreen.PopupScreen -> {
                // Screens match on the runtime class of the content, so any popup whose content
                // has that class matches, whatever its values.
                popupType is Dialogs.PopupType &&
                    popupType.content().javaClass == presentationScreen.input.javaClass
            }
        }
    }

    private fun handleResult(
        presentationScreen: PresentationScreen,
        popupType: Dialogs,
        intent: UxIntent,
        function: (() -> Unit)?
    ) {
        analytics.onEvent(TrackingHandler.PopupEvent.Handled(popupType, intent))
        // A non-null callback replaces the default handling, because invoke returns Unit and stops
        // the elvis; defaults run only when no callback was passed.
        function?.invoke() ?: when {
            presentationScreen is PresentationScreen.PopupScreen && popupType is Dialogs.PopupType ->
                presentationScreen.showPopup(popupType)

            presentationScreen is PresentationScreen.DialogScreen -> presentationScreen.dismiss()
        }
    }

    private fun handleDismissed(
        presentationScreen: PresentationScreen,
        popupType: Dialogs,
        intent: UxIntent,
        function: (() -> Unit)?
    ) {
        analytics.onEvent(TrackingHandler.PopupEvent.Dismissed(popupType, intent))
        // Same rule as for confirmation: the callback, when given, replaces the per-screen
        // default.
        function?.invoke() ?: when {
            presentationScreen is PresentationScreen.PopupScreen && popupType is Dialogs.PopupType ->
                presentationScreen.dismissPopup(popupType)

            presentationScreen is PresentationScreen.DialogScreen ->
                presentationScreen.confirm()
        }
    }
}
