/*
 * Declares the analytics sink and the event values screens send to it, grouped into sealed
 * interfaces by kind, plus the QES signing events. Most events are plain values that a tracker
 * interprets. ErrorEvent instead builds its own event name and attributes. The companion's
 * logEvent writes to the analytics backend directly, without going through any Analytics instance.
 */
package com.welrora.orca.internal

import com.welrora.analytics.FourthlineAnalytics
import com.welrora.core.DocumentType

/**
 * Receives a screen's analytics events; each screen's tracker handles its own events.
 */
interface Analytics {
    fun onEvent(e: AnalyticsEvent)

    /** Events of a screen's buttons and fields. */
    sealed interface Event : AnalyticsEvent {
        data object Start : Event
        data object Back : Event
        data object Close : Event
        data object Reset : Event
        data object Reload : Event
        data object Download : Event
        data object Share : Event
        data object FirstNameFocused : Event
        data object LastNameFocused : Event
        data object GenderFocused : Event
        // The page is Any?, so any value, null included, can be reported as the selection.
        data class Selected(val page: Any?) : Event
        data class Rejected(val page: Any?) : Event
        // Carries free-form parameters for events that have no type of their own.
        data class Custom(val params: Map<String, Any?>) : Event
    }

    /** Events of an intro screen. */
    sealed interface Intro : AnalyticsEvent {
        data object Start : Intro
        data object Next : Intro
        data object Finish : Intro
    }

    /** Events of error popups, sent to analytics as they are. */
    sealed interface ErrorEvent : AnalyticsHandler.AnalyticsEventInfo {
        val error: Throwable
        val source: String

        /**
         * The error's map comes first and the source is added last. If toErrorMap already has a
         * "source" key, Map plus lets the right-hand pair win.
         */
        override val attributes: Map<String, Any?>
            get() = error.toErrorMap() + ("source" to source)

        data class Reported(override val error: Throwable, override val source: String) : ErrorEvent {
            override val eventName: String = "error_reported"
        }

        /**
         * localizedMessage holds the Throwable and performanceName holds the source. The getters
         * below map them onto error and source.
         */
        data class ErrorReported(val intent: UxIntent, val localizedMessage: Throwable, val performanceName: String) : ErrorEvent {
            override val eventName: String = "error_popup_confirmed"
            override val error: Throwable get() = localizedMessage
            override val source: String get() = performanceName
        }

        /**
         * Same fields as ErrorReported. Only the event name differs, which tells a retry apart
         * from a confirmation.
         */
        data class RetryRequested(val intent: UxIntent, val localizedMessage: Throwable, val performanceName: String) : ErrorEvent {
            override val eventName: String = "error_popup_retry"
            override val error: Throwable get() = localizedMessage
            override val source: String get() = performanceName
        }
    }

    companion object {
        /** Logs a product-level event to the analytics backend. */
        fun logEvent(name: String, data: Map<String, Any?>) {
            // The data map is passed on as given. AnalyticsLogger sends an empty map, and
            // AnalyticsTraces sends a single duration entry in milliseconds.
            FourthlineAnalytics.info(name, attributes = data)
        }
    }
}

/**
 * An analytics event of a screen.
 */
interface AnalyticsEvent {
    data object Start : AnalyticsEvent
    data object Submit : AnalyticsEvent
    data object Clear : AnalyticsEvent
    data class ItemSelected(val title: Any?, val subtitle: Any?) : AnalyticsEvent

    sealed interface Flow : AnalyticsEvent {
        data object Start : Flow
        data object ScreenView : Flow
        data object Close : Flow
    }

    sealed interface Document : AnalyticsEvent {
        /**
         * Every document event names the DocumentType it concerns, so one tracker can report them
         * per document type.
         */
        val documentType: DocumentType

        data class Submit(override val documentType: DocumentType) : Document
        data class Confirm(override val documentType: DocumentType) : Document
        data class Close(override val documentType: DocumentType) : Document
        data class DocumentNumberFocused(override val documentType: DocumentType) : Document
        data class ExpiryFocused(override val documentType: DocumentType) : Document
        data class BirthDateFocused(override val documentType: DocumentType) : Document
    }

    sealed interface DocumentAnalysis : AnalyticsEvent {
        data class Started(val data: Map<String, Any?>) : DocumentAnalysis
        /**
         * Any part of the result may be missing: recognition data and OCR can be null, and the
         * error list can be empty.
         */
        data class ResultReceived(
            val recognitionData: DocumentRecognitionData?,
            val ocr: OcrResult?,
            val validationErrors: List<DocumentErrorType>,
        ) : DocumentAnalysis
        data object Finished : DocumentAnalysis
        data object TimedOut : DocumentAnalysis
        data class Failed(val error: Throwable) : DocumentAnalysis
    }
}

/**
 * Analytics events of the qualified electronic signature.
 */
interface QesAnalyticsEvent : AnalyticsEvent {
    sealed interface Sign : QesAnalyticsEvent {
        data class CodeEntered(val code_length: Int) : Sign
        data class FocusChanged(val code_length: Int) : Sign
        data object ResendRequested : Sign
        data object Retry : Sign
        data object Cancelled : Sign
        data object Failed : Sign
        data object Finished : Sign
    }
}
