package com.welrora.orca.internal

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

internal class ResultChannels {
    /**
     * Rendezvous channels have no buffer: each send suspends until the other side receives,
     * keeping popup events and results in lockstep.
     */
    private val eventChannel = Channel<Any>(Channel.RENDEZVOUS)
    private val resultChannel = Channel<Any>(Channel.RENDEZVOUS)

    fun createEventSource(): ErrorPopupPresenter2{
        return PopupChannelHandler(eventChannel, resultChannel)
    }

    fun createResultSource(): PopupCommunications {
        return PopupCommunications(eventsFlow = eventChannel.receiveAsFlow(), resultChannel)
    }

    fun createTrackingHandler(tracker: AnalyticsDispatcher): TrackingHandler {
        return TrackingHandler(tracker)
    }

    fun createStepHandler(tracker: AnalyticsDispatcher): Analytics {
        return Analytics(tracker)
    }
}
