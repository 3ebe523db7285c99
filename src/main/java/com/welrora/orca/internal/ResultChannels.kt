/*
 * Builds both ends of popup communication over two shared rendezvous channels, so the handler from
 * createEventSource and the communications from createResultSource must come from the same
 * instance; it also builds popup and step trackers.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

internal class ResultChannels {
    /**
     * With rendezvous capacity nothing is buffered: a send suspends until a receiver takes the
     * element.
     */
    private val eventChannel = Channel<PopupEffect>(Channel.RENDEZVOUS)
    private val resultChannel = Channel<PopupResult>(Channel.RENDEZVOUS)

    fun createEventSource(): ErrorPopupPresenter2{
        return PopupChannelHandler(eventChannel, resultChannel)
    }

    fun createResultSource(): PopupCommunications {
        // receiveAsFlow hands each effect to only one collector, even when the flow is collected
        // more than once.
        return PopupCommunications(inputs = eventChannel.receiveAsFlow(), outputs = resultChannel)
    }

    /** Tracks the popups' events (see [TrackingHandler]). */
    fun createTrackingHandler(tracker: AnalyticsDispatcher): Analytics {
        return ScreenTracker("popup", tracker)
    }

    fun createErrorPopupAnalytics(tracker: AnalyticsDispatcher): ErrorPopupAnalytics = ErrorPopupAnalytics(tracker)

    fun createStepHandler(tracker: AnalyticsDispatcher): Analytics {
        return ScreenTracker("step", tracker)
    }
}
