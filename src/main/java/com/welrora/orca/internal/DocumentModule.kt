/*
 * Builds the parts of the document scanning step. createScannerConfig reads the product config
 * from the DocumentFlow and derives the scanner settings from the tenant's optional settings. It
 * also decides whether an address document is uploaded and looks up the issuing country in the
 * given list. The remaining factories return fixed helpers: a fresh data bundle, an analytics key,
 * a completion handler, a proof-of-address forwarder and an intro presenter.
 */
package com.welrora.orca.internal

import com.google.common.base.Optional
import com.welrora.core.DocumentType
import com.welrora.core.VideoDuration
import com.welrora.vision.RecordingType
import com.welrora.vision.document.DocumentScannerConfig
import com.welrora.vision.document.DocumentValidationConfig
import com.welrora.vision.document.MrzValidationPolicy

internal class DocumentModule {

    /**
     * TIN reference documents and proof-of-address documents are the two excluded types. Only
     * other types can have an address document uploaded.
     */
    private fun isEligibleDocument(config: DocumentProductConfig): Boolean {
        return config.type != DocumentType.TIN_REFERENCE_DOCUMENT &&
                config.type != DocumentType.PROOF_OF_ADDRESS
    }

    /**
     * Each call returns a new bundle, so callers must pass the same instance on to
     * createScannerConfig if they want the scanner to share it.
     */
    fun createDataBundle() :DocumentScanState {
        return  DefaultDocumentAnalysisDataBundle()
    }

    fun createScannerConfig(
        dataBundle: DocumentScanState,
        deviceDataBundle: DeviceDataBundle,
        mainRepository: DocumentFlow,
        countries: List<CommandPayload>,
        shouldIncludeMotionData: Boolean
    ): DocumentScanFlow {
        val productConfig = mainRepository.documentProductConfig

        val tenantSettings = productConfig.tenantConfig
        // Null when any link in the chain is missing, which then leaves angled steps on.
        val validationPolicy = tenantSettings?.nextFlowSettings?.uploadStatusInfo?.validationPolicy

        // Angled steps default to on unless the tenant policy disables them, and are always off
        // for the two excluded types. The minimum age falls back to 18. An empty supported-country
        // list is passed as null rather than as an empty list.
        val config = DocumentScannerConfig(
            type = productConfig.type,
            includeAngledSteps = if (productConfig.type != DocumentType.TIN_REFERENCE_DOCUMENT && productConfig.type != DocumentType.PROOF_OF_ADDRESS) validationPolicy?.enabled ?: true else false,
            recordingType = RecordingType.VIDEO_ONLY,
            mrzValidationPolicy = MrzValidationPolicy.NORMAL,
            validationConfig = DocumentValidationConfig(
                minPersonAge = tenantSettings?.nextFlowSettings?.uploadStatusInfo?.limit?.value ?: 18,
                supportedCountries = productConfig.supportedCountries.takeIf { it.isEmpty().not() }?.map { it.code }
            ),
            videoDuration = VideoDuration.DEFAULT,
            autoDetectStepDuration = 10L,
            includeMotionData = shouldIncludeMotionData,
        )

        // Tenant validation policy wins over the "document-analysis" feature; off when neither is set
        val shouldUploadAddressDocument = if (isEligibleDocument(productConfig)) {
            // An eligible document with no documentSettings at all also ends up without address
            // upload.
            mainRepository.documentSettings?.let { settings ->
                val validationPolicyManager = settings.nextFlowSettings.uploadStatusInfo?.validationPolicy
                val analysisFeature = FeatureLookup.lookup(settings, "document-analysis")
                validationPolicyManager?.analysis?.enabled
                    ?: analysisFeature?.enabled
                    ?: false
            } ?: false
        } else {
            false
        }

        // Matches on the issuing country's code. The result is null when that country is not in
        // the given list.
        val documentCountry = countries.find { it.code == productConfig.issuingCountry }
        return DocumentScanFlow(dataBundle, deviceDataBundle, config, false, shouldUploadAddressDocument, documentCountry)
    }

    /** The tenant's document settings, when the product was given any. */
    fun createDocumentSettings(mainRepository: DocumentFlow): Optional<DocumentSettings> =
        Optional.fromNullable(mainRepository.documentSettings)

    /**
     * Every call builds a separate key with the fixed name "document".
     */
    fun createDocumentKey() : AnalyticsContext2 {
        return AnalyticsContext2("document")
    }

    /** The standalone document product ends once the document is scanned. */
    fun createCompletionHandler() : ViewCompletionHandler {
        return RetryPolicy(FlowFinishEffect.FinishFlowNone)
    }

    /** The proof-of-address document loaded by the user is kept in [dataBundle]. */
    fun createDocumentRepository(dataBundle: PoaFlowDataBundle): ImageLoadCallback = DocumentResultForwarder(dataBundle)

    /** The bank-account check's intro: its start does nothing, its end goes to the coordinator. */
    fun createScreenFlowController(
        analytics: BavAnalytics,
        flowCoordinator: NavigationCoordinator,
    ): BavStartIntroPresenter = BavStartIntroPresenter(
        analytics = analytics,
        viewNavigator = flowCoordinator,
        navigationDestinations = BavStartIntroStateMapper,
        presenter = StateHolder(BavStartIntroStateProvider()),
    )
}
