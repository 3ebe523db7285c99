/*
 * Builds the upload machinery for a verification workflow from the repository's saved state and
 * configuration. The IdvUploadManager gets one WorkerState per data part, and each pairs a worker
 * with a starting state: Uploaded when the saved status counts as done, Initial otherwise, or
 * Skipped when the configuration leaves that part out. The composite listener built here has the
 * IdvListener type that the manager's setIdvListener takes. The uploader and the upload-data
 * manager settle the workflow ID, and the choice of network or stub, only when they are called or
 * built.
 */
package com.welrora.orca.internal

import com.welrora.vision.RecordingType
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

internal class OrcaModule3 {

    fun provideUploadListener(
        mainRepository: KycMainRepository,
        uploadDataListener: DataUploader
    ): IdvUploadManager.IdvListener {
        // The lambda reads workflowDataDelegate on every call, not once, so a delegate set later
        // still gets results; when the delegate is null, that call does nothing.
        return CompositeIdvListener(
            listOf(
                IdvUploadManager.IdvListener { mainRepository.workflowDataDelegate?.onIdvResult(it) },
                uploadDataListener
            )
        )
    }

    fun provideUploadIdvPartsQueue(
        mainRepository: KycMainRepository,
        mainCoordinator: NavigationCoordinator4,
        uploadIdvDocumentsWorker: IdvResultProvider,
        uploadIdvDocumentVideoWorker: IdvResultProvider,
        uploadIdvNfcPictureWorker: IdvResultProvider,
        uploadIdvPersonWorker: IdvResultProvider,
        uploadIdvTinDocumentWorker: IdvResultProvider,
        uploadIdvTaxInfoWorker: IdvResultProvider,
        uploadIdvSelfieWorker: IdvResultProvider,
        uploadIdvMetadataWorker: IdvResultProvider,
        uploadIdvLivenessWorker: IdvResultProvider,
        uploadIdvPoAWorker: IdvResultProvider,
        uploadIdvAddressWorker: IdvResultProvider,
        uploadIdvContactsWorker: IdvResultProvider,
        uploadDataListener: IdvUploadManager.IdvListener,
        coroutineScope: CoroutineScope
    ): IdvUploadManager {
        // requireNotNull throws IllegalArgumentException if workflowId is not yet set. Document,
        // document video and NFC picture all read the same document status. Example: with
        // isNfcEnabled false, the NFC worker starts Skipped even if the document is done; with it
        // true and the document done, it starts Uploaded. TIN and tax info are Skipped whenever
        // tinFlowConfig is null. Liveness is Skipped only for RecordingType.NONE, so a null
        // selfieConfig still uses the saved liveness status.
        return IdvUploadManager(
            workflowId = requireNotNull(mainRepository.workflowNetworkConfig?.workflowId),
            kycInfo = mainRepository.kycInfo,
            scope = coroutineScope,
            documentsWorkerState = WorkerState(
                uploadIdvDocumentsWorker,
                mainRepository.uploadState?.documents?.document.toUploadStatus()
            ),
            documentVideoWorkerState = WorkerState(
                uploadIdvDocumentVideoWorker,
                mainRepository.uploadState?.documents?.document.toUploadStatus()
            ),
            nfcPictureWorkerState = WorkerState(
                uploadIdvNfcPictureWorker,
                if (mainRepository.documentFlowConfig?.isNfcEnabled == true)
                    mainRepository.uploadState?.documents?.document.toUploadStatus()
                else
                    UploadState.Skipped
            ),
            personWorkerState = WorkerState(
                uploadIdvPersonWorker,
                mainRepository.uploadState?.personalData?.person.toUploadStatus()
            ),
            tinDocumentWorkerState = WorkerState(
                uploadIdvTinDocumentWorker,
                if (mainRepository.tinFlowConfig == null)
                    UploadState.Skipped
                else
                    mainRepository.uploadState?.documents?.tinDocument.toUploadStatus()
            ),
            taxInfoWorkerState = WorkerState(
                uploadIdvTaxInfoWorker,
                if (mainRepository.tinFlowConfig == null)
                    UploadState.Skipped
                else
                    mainRepository.uploadState?.personalData?.taxInfo.toUploadStatus()
            ),
            selfieWorkerState = WorkerState(
                uploadIdvSelfieWorker,
                mainRepository.uploadState?.biometrics?.selfie.toUploadStatus()
            ),
            livenessWorkerState = WorkerState(
                uploadIdvLivenessWorker,
                if (mainRepository.selfieConfig?.recordingType == RecordingType.NONE)
                    UploadState.Skipped
                else
                    mainRepository.uploadState?.biometrics?.liveness.toUploadStatus()
            ),
            metadataWorkerState = WorkerState(
                uploadIdvMetadataWorker,
                mainRepository.uploadState?.metadata.toUploadStatus()
            ),
            poaWorkerState = WorkerState(
                uploadIdvPoAWorker,
                mainRepository.uploadState?.documents?.proofOfAddress.toUploadStatus()
            ),
            addressWorkerState = WorkerState(
                uploadIdvAddressWorker,
                mainRepository.uploadState?.personalData?.address.toUploadStatus()
            ),
            contactsWorkerState = WorkerState(
                uploadIdvContactsWorker,
                mainRepository.uploadState?.personalData?.contacts.toUploadStatus()
            ),
        ).also {
            // Registers the given listener inside also, so the instance is returned with its
            // listener already set.
            it.setIdvListener(uploadDataListener)
        }
    }

    fun providePopupHandler(
        mainRepository: KycMainRepository,
        navigationChannel: OutboundChannel,
        orcaDestroyer: OrcaDestroyer,
        popupHandlerBuilder: PopupHandlerBuilder
    ): PopupHandler {
        // Spreads the screen list into the builder's vararg parameter, one popup screen per
        // element.
        return popupHandlerBuilder.build(
            *PopupRules.createPopupScreens(navigationChannel, orcaDestroyer).toTypedArray()
        )
    }

    fun provideDataUploader(
        dataUploaderWorker: DataUploaderWorker,
        deviceDataBundle: DeviceDataBundle,
        mainRepository: FlowContext,
        coroutineScope: CoroutineScope
    ): DataUploader {
        return DataUploader(
            dataUploaderWorker,
            deviceDataBundle,
            {
                // Read inside a lambda, so the workflow ID is taken each time the uploader invokes
                // it; if navigation or its workflowId is null at that point, it throws
                // IllegalArgumentException.
                mainRepository.navigation?.workflowId
                    ?: throw IllegalArgumentException(
                        "Acme developer error! The workflow network config must be present at this moment!"
                    )
            },
            coroutineScope
        )
    }

    fun provideUploadDataManager(
        mainRepository: FlowContext,
        stubManagerProvider: Provider<UploadDataManager>,
        networkManagerProvider: Provider<UploadDataManager>
    ): UploadDataManager {
        // Calls get() only on the chosen Provider, so this call never requests the other
        // implementation: usesNetwork() true picks the network manager, and anything else picks
        // the stub.
        return when {
            mainRepository.usesNetwork() -> networkManagerProvider.get()
            else -> stubManagerProvider.get()
        }
    }

    fun createUploadQueue(
        coroutineScope: CoroutineScope
    ): ProgressTicker {
        return ProgressTicker(0L, coroutineScope)
    }

    fun provideIdvPartsWorker(
        coroutineScope: CoroutineScope,
        uploadIdvPartsQueue: IdvUploadManager
    ): UploadIdvPartsController {
        return UploadIdvPartsController(uploadIdvPartsQueue, coroutineScope)
    }

    companion object {
        /**
         * Maps a nullable saved status to a starting state, where only a true result from
         * isDoneOrFallback() gives Uploaded and anything else gives Initial. Callers pass
         * possibly-null statuses, so the receiver's handling of null decides a missing part's
         * state.
         */
        private fun UploadStatus?.toUploadStatus(): UploadState = when (isDoneOrFallback()) {
            true -> UploadState.Uploaded
            else -> UploadState.Initial
        }
    }
}
