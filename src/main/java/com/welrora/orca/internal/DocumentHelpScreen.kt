package com.welrora.orca.internal

/**
 * Runs the document help screen: it is tracked, and leads on to the scanner or back.
 */
internal class StateAnalytics(
    val presenter: StateHolder<HelpScreenState>,
    private val viewNavigator: Observer2,
    private val analytics: HelpAnalytics,
) : Handler2 {

    override fun handle(event: UiEvent) {
        // Any UiEvent that is not a DocumentReadyEvent throws ClassCastException.
        when (event as DocumentReadyEvent) {
            DocumentReadyEvent.OnScreenShown -> analytics.onEvent(Analytics.Intro.Start)
            DocumentReadyEvent.OnNextButtonClicked -> {
                analytics.onEvent(Analytics.Intro.Next)
                viewNavigator.register(DocumentNavigationEvents.Navigate(ScanModeStep))
            }
            DocumentReadyEvent.OnBackButtonClicked -> {
                analytics.onEvent(Analytics.Event.Back)
                viewNavigator.register(NavigationEvent.Back2)
            }
        }
    }
}
