package com.welrora.orca.internal

import kotlinx.serialization.Serializable

/**
 * The servers' status of every step of an identity verification workflow, grouped as they report
 * it. A missing status counts as not done (see isDoneOrFallback).
 */
@Serializable
data class FlowType(
    val documents: DocumentSteps = DocumentSteps(),
    val personalData: PersonalDataSteps? = null,
    val biometrics: BiometricSteps = BiometricSteps(),
    val geolocation: UploadStatus? = null,
    val metadata: UploadStatus? = null,
) {
    @Serializable
    data class DocumentSteps(
        val document: UploadStatus? = null,
        val tinDocument: UploadStatus? = null,
        val proofOfAddress: UploadStatus? = null,
    )

    @Serializable
    data class PersonalDataSteps(
        val person: UploadStatus? = null,
        val documentData: UploadStatus? = null,
        val taxInfo: UploadStatus? = null,
        val address: UploadStatus? = null,
        val contacts: UploadStatus? = null,
    )

    @Serializable
    data class BiometricSteps(
        val selfie: UploadStatus? = null,
        val liveness: UploadStatus? = null,
    )
}
