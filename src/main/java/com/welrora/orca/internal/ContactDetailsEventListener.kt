/*
 * Turns contact details open, close and submit events into analytics: each logs under
 * "contact_details", and open and submit also dispatch an event through the tracker.
 */
package com.welrora.orca.internal

internal class ContactDetailsEventListener(private val tracker: AnalyticsDispatcher)
: Handler<ContactDetailsEventListener.ContactDetailsEvent> {

    sealed interface ContactDetailsEvent {
        object Opened : ContactDetailsEvent
        object Closed : ContactDetailsEvent
        object Submitted : ContactDetailsEvent
    }

    /**
     * The when covers every subtype of the sealed interface, so a new event fails to compile until
     * it is mapped here.
     */
    override fun onEvent(event: ContactDetailsEvent) = when (event) {
        is ContactDetailsEvent.Opened -> trackStart()
        is ContactDetailsEvent.Closed -> trackStop()
        is ContactDetailsEvent.Submitted -> trackComplete()
    }

    private fun trackStart() {
        AnalyticsLogger.logOpen("contact_details")
        tracker.dispatch(LoadingStartedEvent())
    }

    private fun trackStop() {
        AnalyticsLogger.logClose("contact_details")
    }

    private fun trackComplete() {
        AnalyticsLogger.logSubmit("contact_details")
        tracker.dispatch(ContinueClickedEvent())
    }
}
