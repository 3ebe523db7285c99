/*
 * Turns birthplace-screen events into analytics calls: onEvent narrows the generic event,
 * handleEvent picks a handler, and each handler logs through AnalyticsLogger under the screen name
 * "birthplace". The back and next handlers also dispatch an event through the injected dispatcher.
 */
package com.welrora.orca.internal

class BirthplaceTracker(private val tracker: AnalyticsDispatcher) : Analytics {
    sealed interface BirthplaceEvent : AnalyticsEvent {
        data object OnEnterScreen : BirthplaceEvent
        data object OnNextButtonClicked : BirthplaceEvent
        data object OnBackButtonClicked : BirthplaceEvent
    }

    override fun onEvent(e: AnalyticsEvent) {
        // Precondition: e must be a BirthplaceEvent, because any other AnalyticsEvent makes this
        // cast throw ClassCastException.
        handleEvent(e as BirthplaceEvent)
    }

    fun handleEvent(event: BirthplaceEvent) {
        // The when is exhaustive over the sealed interface, so a new event type needs a new branch
        // here.
        when (event) {
            is BirthplaceEvent.OnEnterScreen -> onEnterScreen()
            is BirthplaceEvent.OnBackButtonClicked -> onBackButtonClicked()
            is BirthplaceEvent.OnNextButtonClicked -> onNextButtonClicked()
        }
    }

    private fun onEnterScreen() {
        val name = "birthplace"
        AnalyticsLogger.trackScreenView(name)
    }

    /**
     * Back also dispatches LoadingStartedEvent and next dispatches ContinueClickedEvent; entering the
     * screen dispatches nothing to the tracker.
     */
    private fun onBackButtonClicked() {
        val name = "birthplace"
        AnalyticsLogger.trackBackClick(name)
        val event = LoadingStartedEvent()
        tracker.dispatch(event)
    }

    private fun onNextButtonClicked() {
        val name = "birthplace"
        AnalyticsLogger.trackNextClick(name)
        tracker.dispatch(ContinueClickedEvent())
    }
}
