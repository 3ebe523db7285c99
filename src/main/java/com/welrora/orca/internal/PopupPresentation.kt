package com.welrora.orca.internal

/**
 * What the user did with a popup.
 */
sealed class PopupResult {
    data class Primary(val intent: UxIntent) : PopupResult()
    data class Secondary(val intent: UxIntent) : PopupResult()

    /** The popup was closed without choosing a button. */
    data object Dismissed : PopupResult()
}

/**
 * What the popup layer of a screen is asked to do.
 */
sealed class PopupEffect {
    data class Show(val presentation: ErrorPresentation) : PopupEffect()
    data object Close : PopupEffect()
    data object Clear : PopupEffect()
}

/**
 * Shows a popup and waits for what the user does with it.
 */
interface ErrorPopupPresenter2 {
    suspend fun present(errorPresentation: ErrorPresentation): PopupResult
}

/**
 * Builds the popup handler of a screen from the screens that can present its popups.
 */
internal class PopupHandlerBuilder(
    private val presenter: ErrorPopupPresenter2,
    private val analytics: Analytics,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
) {
    fun build(vararg screens: PresentationScreen): PopupHandler =
        PopupCoordinator(screens.toList(), presenter, analytics, coroutineScope)
}

/**
 * Analytics events of popups.
 */
internal object TrackingHandler {
    sealed interface PopupEvent : AnalyticsEvent {
        val popup: PopupInfo

        data class Requested(override val popup: PopupInfo) : PopupEvent
        data class Handled(override val popup: PopupInfo, val intent: UxIntent) : PopupEvent
        data class Dismissed(override val popup: PopupInfo, val intent: UxIntent) : PopupEvent
    }
}
