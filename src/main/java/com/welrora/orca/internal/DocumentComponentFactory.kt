/*
 * Builds the document flow's objects by hand, each method returning a new instance from its
 * arguments. The presenter method joins most of the others' outputs into one DocumentPresenter.
 */
package com.welrora.orca.internal

import android.content.ContentResolver
import kotlinx.coroutines.CoroutineScope

/**
 * Creates and wires the dependencies of the document flow.
 */
internal class DocumentComponentFactory {

    /**
     * Each call makes its own model, effect handler and state holder, so two presenters never
     * share state.
     */
    fun createDocumentPresenter(
        analytics: DocumentAnalytics,
        flowCoordinator: Observer2,
        permissionChecker: FeatureGate,
        bitmapDecoderFromUri: UriMetadataDecoder,
        fileWriterFromUri: FileWriterFromUri,
        poaDocumentTypeResultRepository: ImageLoadCallback,
        coroutineScope: CoroutineScope,
        fileValidator: FileInspector,
    ): DocumentPresenter {

        // This same DocumentModel goes to the StateHolder and to the presenter, so the presenter's
        // direct changes are what the holder exposes.
        val documentModel = DocumentModel()

        val effectHandler = EffectHandler<PickerEvent>(
            coroutineScope = coroutineScope,
        )

        val model = StateHolder(
            stateProvider = documentModel
        )

        // poaDocumentTypeResultRepository is passed on as documentTypeProvider. A
        // DocumentResultForwarder from createPoaDocumentSource fits here.
        return DocumentPresenter(
            model = model,
            effectHandler = effectHandler,
            flowCoordinator = flowCoordinator,
            documentTypeProvider = poaDocumentTypeResultRepository,
            bitmapDecoderFromUri = bitmapDecoderFromUri,
            fileWriterFromUri = fileWriterFromUri,
            permissionChecker = permissionChecker,
            documentModel = documentModel,
            analytics = analytics,
            fileValidator = fileValidator,
            coroutineScope = coroutineScope,
        )
    }

    fun createFileValidator(decoderFromUri: UriMetadataDecoder): FileInspector {
        return UploadFileInspector(decoderFromUri)
    }

    fun createUriMetadataDecoder(contentResolver: ContentResolver): UriMetadataDecoder {
        return ContentUriMetadataDecoder(contentResolver)
    }

    /**
     * The returned callback writes each loaded file into dataBundle, so the bundle must outlive
     * the loading.
     */
    fun createPoaDocumentSource(dataBundle: PoaFlowDataBundle): ImageLoadCallback {
        return DocumentResultForwarder(dataBundle)
    }

    /**
     * Each call builds a new coordinator on the given channel.
     */
    fun createProofOfAddressViewModel(navigationChannel: OutboundChannel): ProofOfAddressViewModel =
        ProofOfAddressViewModel(navigationChannel)

    /**
     * The error handler reports to the coordinator it is given. Pass the coordinator the flow
     * already uses, not a new one from createProofOfAddressViewModel.
     */
    fun provideDocumentErrorHandler(flowCoordinator: ProofOfAddressViewModel): DocumentErrorHandler {
        return DocumentErrorHandler(flowCoordinator)
    }
}
