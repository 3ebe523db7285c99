/*
 * Names the product to run and its settings as a closed set of three cases, so a when expression
 * can match them exhaustively.
 */
package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel
import com.welrora.orca.kyc.KycTinFlowConfig
import com.welrora.vision.selfie.LivenessCheckType

sealed interface Product {
    data class IdentityVerification(
        val documentList: List<CountryNetworkModel>,
        val angledStepsEnabled: Boolean,
        val useNfc: Boolean,
        val selfieVideoEnabled: Boolean,
        val livenessCheckType: LivenessCheckType,
        val randomnessSettings: RandomnessSettings?,
        val skipGeolocation: Boolean,
        val taxationCountry: KycTinFlowConfig.TaxationCountry?
    ) : Product

    /**
     * Unlike IdentityVerification, it has no document list and adds an initial FlowStatus.
     */
    data class QualifiedElectronicSignature(
        val skipGeolocation: Boolean,
        val selfieVideoEnabled: Boolean,
        val livenessCheckType: LivenessCheckType,
        val randomnessSettings: RandomnessSettings?,
        val initialStatus: FlowStatus
    ) : Product

    /**
     * Holds only the redirect URL string; nothing here parses or checks it.
     */
    data class BankAccountVerification(val redirectUrl: String) : Product
}
