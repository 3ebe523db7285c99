package com.welrora.orca.internal

/**
 * Maps the flow state and the idv settings to the next step which should be executed.
 */
internal fun FlowType.toFlowSelection(idvSettings: UploadStatusInfo): FlowSelector.FlowSelection {
    val documentStatus = documents.document
    if (!documentStatus.isDoneOrFallback()) {
        return FlowSelector.FlowSelection.FlowOption("document", idvSettings.toDocumentConfig())
    }

    // personalData may be null, in which case a null status goes straight to isDoneOrFallback.
    val personStatus = personalData?.person
    if (!personStatus.isDoneOrFallback()) {
        return FlowSelector.FlowSelection.FlowOption("person", idvSettings.toPersonFlow())
    }

    // isEnabled is compared to true, so a null or false flag skips the tin step entirely.
    if (idvSettings.tinSettings.isEnabled == true) {
        val taxId = personalData?.taxInfo
        if (!taxId.isDoneOrFallback()) {
            return FlowSelector.FlowSelection.FlowOption("tin", idvSettings.toTinFlowConfig())
        }
    }

    val facialComparisonStatus = biometrics.selfie
    val livenessCheckStatus = biometrics.liveness
    // Selfie and liveness must both be done or fallen back; if either one is not, the single
    // biometrics step is chosen.
    if (!facialComparisonStatus.isDoneOrFallback() || !livenessCheckStatus.isDoneOrFallback()) {
        return FlowSelector.FlowSelection.FlowOption("biometrics", idvSettings.toBiometricsFlow())
    }

    if (idvSettings.isGeolocationRequired() && !geolocation.isDoneOrFallback()) {
        return FlowSelector.FlowSelection.FlowOption("geolocation", LocationFlowConfig())
    }

    val proofOfAddressStatus = documents.proofOfAddress
    // Proof of address and contacts pass UploadStatus.NotRequired to isDoneOrFallback, unlike the
    // other steps.
    if (!proofOfAddressStatus.isDoneOrFallback(UploadStatus.NotRequired)) {
        return FlowSelector.FlowSelection.FlowOption("poa", PoAFlowConfig())
    }

    val addressStatus = personalData?.address
    if (!addressStatus.isDoneOrFallback()) {
        return FlowSelector.FlowSelection.FlowOption("address", AddressFlowConfig())
    }

    val contactsStatus = personalData?.contacts
    if (!contactsStatus.isDoneOrFallback(UploadStatus.NotRequired)) {
        return FlowSelector.FlowSelection.FlowOption("contacts", ContactsFlowConfig())
    }

    // Not required.
    return FlowSelector.FlowSelection.NotRequired
}

internal fun QesSettings.toQesFlowConfig(): QesFlowConfig {
    return QesFlowConfig()
}

internal fun UploadStatusInfo.isGeolocationRequired(): Boolean {
    return geolocationSettings.isRequired
}

internal fun UploadStatusInfo.toDocumentConfig(): DocumentConfig {

    // Each field falls back on its own when the capture config or the value is missing: video off,
    // document timeout 18, video and face-detection timeouts 10000.
    val captureSettings = CaptureSettings(
        videoEnabled = documentSettings.captureConfig?.videoEnabled ?: false,
        documentTimeout = documentSettings.captureConfig?.documentTimeout ?: 18,
        videoTimeout = documentSettings.captureConfig?.videoTimeout ?: 10000,
        faceDetectionTimeout = documentSettings.captureConfig?.faceDetectionTimeout ?: 10000,
    )

    val qualitySettings = ValidationSettings(
        qualityCheckEnabled = qualityCheckSettings?.isEnabled ?: false,
        faceAndDocCheck = qualityCheckSettings?.faceAndDocCheck ?: "Default"
    )

    // nfc defaults to true when nfcEnabled is null, unlike video and the quality check, which
    // default to false.
    return DocumentConfig(
        nfc = documentSettings.nfcEnabled ?: true,
        captureSettings = captureSettings,
        validationSettings = qualitySettings,
        documentTypeDataList = documentSettings.documentTypes,
    )
}

internal fun UploadStatusInfo.toPersonFlow(): PersonFlowNotSupported {
    return PersonFlowNotSupported()
}

internal fun UploadStatusInfo.toBiometricsFlow(): DefaultFlow {
    return DefaultFlow()
}

internal fun UploadStatusInfo.toTinFlowConfig(): TinFlowConfig {
    return TinFlowConfig()
}

internal fun BavSettings.toBavFlowConfig(): BavFlowConfig {
    return BavFlowConfig()
}
