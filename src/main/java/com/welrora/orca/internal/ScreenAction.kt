package com.welrora.orca.internal

/**
 * The document country screen's tracker, named by the flow's [context], and the events it sends.
 */
internal class ScreenAction(context: AnalyticsContext2, tracker: AnalyticsDispatcher) :
    ScreenTracker("${context.flowName}_country", tracker) {

    /** The user went back from the screen. */
    data object Back : AnalyticsHandler.AnalyticsEventInfo {
        override val eventName: String = "country_back"
    }

    /** The popup over the screen was dismissed. */
    data object Dismiss : AnalyticsHandler.AnalyticsEventInfo {
        override val eventName: String = "country_popup_dismissed"
    }

    /** The user went on with [country] chosen. */
    data class SelectOption(val country: CommandPayload) : AnalyticsHandler.AnalyticsEventInfo {
        override val eventName: String = "country_confirmed"
        override val attributes: Map<String, Any?> get() = mapOf("country" to country.code)
    }

    /** A country the flow accepts was picked. */
    data class Selected(val country: CommandPayload) : AnalyticsHandler.AnalyticsEventInfo {
        override val eventName: String = "country_selected"
        override val attributes: Map<String, Any?> get() = mapOf("country" to country.code)
    }

    /** A country the flow does not accept was picked. */
    data class Deselected(val country: CommandPayload) : AnalyticsHandler.AnalyticsEventInfo {
        override val eventName: String = "country_not_supported"
        override val attributes: Map<String, Any?> get() = mapOf("country" to country.code)
    }
}
