/*
 * Implements the Ixsafen analytics contract by forwarding each call to the shared tracker facade.
 * Methods ending in Screen log a screen view through trackScreen, and the others log a deprecated
 * event. Only the document choice attaches a value, which is the document type's name. The class
 * keeps no state of its own beyond the facade.
 */
package com.pelvonex.ixsafen.ui.analytics

import com.ixsafen.android.sdk.capture.DocumentType
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives every injection point the same instance, and sharing it carries no
 * per-screen state because it holds only the facade reference.
 */
@Singleton
class IxsafenAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) : IIxsafenAnalytics {

    override fun trackChooseDocument(documentType: DocumentType) {
        // Logs documentType.name as the event value, so analytics records that identifier text and
        // not a display label.
        analyticsTrackerFacade.trackDeprecatedEventValue(DeprecatedEvent.IXSAFEN_CHOOSE_DOCUMENT, documentType.name)
    }

    override fun trackPreparationsScreen() {
        analyticsTrackerFacade.trackScreen(Screen.IXSAFEN_PREPARATIONS)
    }

    override fun trackSelectMethodScreen() {
        analyticsTrackerFacade.trackScreen(Screen.IXSAFEN_SELECT_METHOD)
    }

    override fun trackAcceptConsent() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.IXSAFEN_ACCEPT_CONSENT_AND_CONTINUE)
    }

    override fun trackEditFormsScreen() {
        analyticsTrackerFacade.trackScreen(Screen.IXSAFEN_EDIT_FORMS)
    }

    override fun trackProcessingScreen() {
        analyticsTrackerFacade.trackScreen(Screen.IXSAFEN_PROCESSING)
    }

    /**
     * This is the only event here without the IXSAFEN_ prefix.
     */
    override fun trackOpenChat() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_CHAT)
    }

    override fun trackChooseDocumentScreen() {
        analyticsTrackerFacade.trackScreen(Screen.IXSAFEN_CHOOSE_DOCUMENT)
    }

    /**
     * Logs the action that opens document choice, kept apart from the screen view that
     * trackChooseDocumentScreen logs.
     */
    override fun trackOpenChooseDocument() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.IXSAFEN_OPEN_CHOOSE_DOCUMENT)
    }

    override fun trackUploadFiles() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.IXSAFEN_UPLOAD_FILES)
    }

    override fun trackSave() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.IXSAFEN_SAVE)
    }

    override fun trackEdit() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.IXSAFEN_EDIT)
    }

    override fun trackStartVerification() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.IXSAFEN_START_VERIFICATION)
    }
}
