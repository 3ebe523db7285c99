/*
 * Builds boolean checks as lambdas that read their inputs each time they are called, not when they
 * are created.
 */
package com.welrora.orca.internal

import android.nfc.NfcAdapter

internal class FlowPredicateFactory {

    fun createOcraCheck(
        ocraConfiguration: OcraConfiguration,
        mainRepository: FlowContext
    ): () -> Boolean {
        val check = {
            if (ocraConfiguration.isDisabled) true
            else {
                // A context that is not a KycMainRepository, or any null link in the chain, passes
                // null to isDoneOrFallback.
                val status = (mainRepository as? KycMainRepository)
                    ?.flowType?.documents?.document

                status.isDoneOrFallback()
            }
        }

        return check
    }

    /**
     * Fails only when NFC is enabled in config, an adapter exists and the stored expiry is on or
     * after the selected document's; a missing date counts as not expired.
     */
    fun createNfcExpiryCheck(
        bundle: DocumentFlowDataBundle,
        flowConfiguration: DocumentFlowConfiguration,
        nfcAdapter: NfcAdapter?
    ): () -> Boolean = {
        val isNfcRequired = flowConfiguration.kycDocumentFlowConfig?.isNfcEnabled ?: false
        val isNfcSupported = nfcAdapter != null
        val bundleExpiryDate = bundle.selectedDocument?.expiryDate
        val documentExpiryDate = bundle.kycInfo.document?.expirationDate
        val isDocumentExpired = documentExpiryDate != null && bundleExpiryDate != null
                && documentExpiryDate >= bundleExpiryDate

        !isNfcRequired || !isNfcSupported || !isDocumentExpired
    }

    companion object
}
