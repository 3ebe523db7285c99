package com.welrora.orca.internal

/**
 * Tracks one screen's analytics events. Events that carry their own name and attributes go to
 * the session's [tracker] with its contexts; any other event is logged under the screen's name.
 * Each screen has its own subclass, so every screen's tracker is a binding of its own.
 */
internal open class ScreenTracker(
    private val screenName: String,
    private val tracker: AnalyticsDispatcher? = null,
) : Analytics, AnalyticsHandler {
    override fun onEvent(event: AnalyticsHandler.AnalyticsEventInfo) {
        tracker?.dispatch(event) ?: Analytics.logEvent(event.eventName, event.attributes)
    }

    override fun onEvent(e: AnalyticsEvent) {
        if (e is AnalyticsHandler.AnalyticsEventInfo && tracker != null) {
            tracker.dispatch(e)
        } else {
            Analytics.logEvent("${screenName}_${e::class.simpleName.orEmpty().lowercase()}", emptyMap())
        }
    }
}

/** The QES location screen. */
internal class LocationAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("location", tracker)

/** The QES selfie scanner. */
internal class SelfieAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("qes_selfie", tracker)

/** The QES agreements screen. */
internal class QesAgreementsAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("qes_agreements", tracker)

/** An intro screen of a product, named by the product (e.g. "qes"). */
internal class BavAnalytics(name: String, tracker: AnalyticsDispatcher) : ScreenTracker("${name}_intro", tracker)

/** The selfie intro screen. */
internal class KycOptions(tracker: AnalyticsDispatcher) : ScreenTracker("selfie_intro", tracker)

/** The PDF viewer of the QES documents. */
internal class QesPdfAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("qes_pdf", tracker)

/** The NFC result screen. */
internal class NfcResultAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("nfc_result", tracker)

/** The NFC flow. */
internal class NfcFlowAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("nfc", tracker)

/** The TIN scanner, logged without session contexts. */
internal class TinAnalytics : ScreenTracker("tin")

/** The personal details screen. */
internal class FlowAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("personal_details", tracker)

/** The nationality screen. */
internal class NationalityAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("nationality", tracker)

/** The birthplace screen. */
internal class InputAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("birthplace", tracker)

/** The document help screen. */
internal class HelpAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("document_help", tracker)

/** The address screen. */
internal class AddressAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("address", tracker)

/** The retry uploads screen, logged without session contexts. */
internal class RetryUploadsAnalytics : ScreenTracker("retry_uploads")

/** The selfie scanner. */
internal class SelfieScannerAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("selfie_scanner", tracker)

/** The error popups of the document scanner. */
internal class ErrorPopupAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("error_popup", tracker)

/** The QES signature (one-time code) screen. */
internal class QesSignAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("qes_sign", tracker)

/** The document flow's screens. */
internal class DocumentFlowAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("document_flow", tracker)

/** The proof of address document screen. */
internal class DocumentAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("poa_document", tracker)

/**
 * Tracks the screens a flow shows, by route.
 */
internal class ScreenAnalytics(private val tracker: AnalyticsDispatcher) : TextSink {
    override fun trackScreenOpened(route: String) = Analytics.logEvent("screen_opened", mapOf("route" to route))

    override fun trackScreenClosed(route: String) = Analytics.logEvent("screen_closed", mapOf("route" to route))

    override fun trackDestination(route: String) = Analytics.logEvent("destination_changed", mapOf("route" to route))
}

/** The address residency (country) screen. */
internal class AddressResidencyAnalytics(tracker: AnalyticsDispatcher) : ScreenTracker("address_residency", tracker)
