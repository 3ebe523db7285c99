/*
 * Builds the collaborators for the document-flow screens from dependencies supplied by the caller.
 * Most methods only wrap a constructor. The logic sits in createHandlerChain, which adds a BSN
 * handler only for taxation country NLD, and in createSkippableStepUseCase, which combines three
 * conditions into the NFC skip rule.
 */
package com.welrora.orca.internal

import com.welrora.core.DocumentType
import com.welrora.orca.kyc.KycTinFlowConfig
import com.welrora.vision.document.DocumentScannerConfig

internal class ScreenDependencyFactory {
    fun createViewCompletionHandler(
        flowActionProvider: StartStepsResolver,
        uploadDataRequestsBuilder: DocumentTypeProvider,
        uploadDataManager: UploadDataManager,
        whatsNextWorker: SkippableStepUseCase,
    ): ViewCompletionHandler {

        return UploadActionFlow(
            flowActionProvider,
            uploadDataRequestsBuilder,
            uploadDataManager,
            whatsNextWorker,
        )
    }

    fun createHandlerChain(
        qrBsnResultRepository: StringSink,
        tinFlowConfiguration: KycTinConfigProvider
    ): HandlerChain {
        // The handler is built only for NLD. A null config compares unequal, so the chain is then
        // empty.
        val bsnHandler =
            when (tinFlowConfiguration.config?.taxationCountry == KycTinFlowConfig.TaxationCountry.NLD) {
                true -> BsnHandler(
                    qrBsnResultRepository,
                    { stepResultConfirmation ->
                        stepResultConfirmation.issuingCountry == "NLD" && stepResultConfirmation.documentType == DocumentType.ID_CARD
                    })
                false -> null
            }

        return HandlerChain(listOfNotNull(bsnHandler))
    }


    /**
     * nfcCanFlowUseCase is invoked once here, so manualEntryAllowed is fixed when the step is
     * created.
     */
    fun createKycDocumentStep(
        flowConfiguration: DocumentFlowConfiguration,
        bundle: DocumentFlowDataBundle,
        deviceDataBundle: DeviceDataBundle,
        nfcCanFlowUseCase: () -> Boolean,
        kycRequired: Boolean
    ): KycDocumentStep = KycDocumentStepImpl(
        flowConfiguration = flowConfiguration,
        bundle = bundle,
        deviceDataBundle = deviceDataBundle,
        videoEnabled = flowConfiguration.isVideoEnabled,
        manualEntryAllowed = nfcCanFlowUseCase(),
        kycRequired = kycRequired
    )

    fun createDocumentTypeProvider(dataBundle: DocumentFlowDataBundle): DocumentTypeProvider {
        return DocumentTypeProvider(dataBundle)
    }

    fun createSkippableStepUseCase(
        delegate: FlowSelector,
        configuration: DocumentFlowConfiguration,
        nfcCanFlowUseCase: () -> Boolean,
        skipNfcScannerUseCase: () -> Boolean,
        skipPersonFlowUseCase: () -> Boolean,
    ): SkippableStepUseCase {
        // The step is skipped if nfcCanFlowUseCase or skipNfcScannerUseCase returns true, or if
        // the kyc config explicitly disables NFC. A missing config or a null flag counts as not
        // disabled.
        return SkippableStepUseCase(
            delegate = delegate,
            skipNfcScannerUseCase = {
                nfcCanFlowUseCase.invoke() ||
                        skipNfcScannerUseCase.invoke() ||
                        configuration.kycDocumentFlowConfig?.isNfcEnabled?.not() ?: false
            },
            skipPersonFlowUseCase = skipPersonFlowUseCase
        )
    }

    fun createTaxInfoUpdater(
        bundle: DocumentFlowDataBundle
    ): StringSink {

        return TaxInfoUpdater(bundle)
    }

    fun documentScannerConfig(
        documentFlowRepository: KycDocumentStep
    ): DocumentScannerConfig {
        return documentFlowRepository.scannerConfig
    }

}
