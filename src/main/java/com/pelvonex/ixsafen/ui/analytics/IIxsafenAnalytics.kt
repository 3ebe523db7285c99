/*
 * Declares the analytics hooks for the Ixsafen flow, one per screen view or user action, so
 * callers depend on this contract rather than on a tracker.
 */
package com.pelvonex.ixsafen.ui.analytics

import com.ixsafen.android.sdk.capture.DocumentType

interface IIxsafenAnalytics {

    fun trackChooseDocument(documentType: DocumentType)

    fun trackPreparationsScreen()

    fun trackSelectMethodScreen()

    fun trackAcceptConsent()

    fun trackEditFormsScreen()

    fun trackProcessingScreen()

    fun trackOpenChat()

    fun trackChooseDocumentScreen()

    fun trackOpenChooseDocument()

    fun trackUploadFiles()

    fun trackSave()

    fun trackEdit()

    fun trackStartVerification()
}
