package com.welrora.orca.internal

import com.welrora.vision.RecordingType
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

internal class OrcaModule3 {

    fun provideUploadListener(
        mainRepository: KycMainRepository,
        uploadDataListener: DataUploader
    ): IdvUploadManager.IdvListener {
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
        uploadIdvDocumentsWorker: PartUploader,
        uploadIdvDocumentVideoWorker: PartUploader,
        uploadIdvNfcPictureWorker: PartUploader,
        uploadIdvPersonWorker: PartUploader,
        uploadIdvTinDocumentWorker: PartUploader,
        uploadIdvTaxInfoWorker: PartUploader,
        uploadIdvSelfieWorker: PartUploader,
        uploadIdvMetadataWorker: PartUploader,
        uploadIdvLivenessWorker: PartUploader,
        uploadIdvPoAWorker: PartUploader,
        uploadIdvAddressWorker: PartUploader,
        uploadIdvContactsWorker: PartUploader,
        uploadDataListener: IdvUploadManager.IdvListener,
        coroutineScope: CoroutineScope
    ): IdvUploadManager {
        return IdvUploadManager(
            workflowId = requireNotNull(mainRepository.workflowNetworkConfig()).workflowId(),
            kycInfo = mainRepository.kycInfo,
            coroutineScope = coroutineScope,
            documentsPart = PartState(
                uploadIdvDocumentsWorker,
                mainRepository.uploadState()?.documents()?.idDocument().toUploadStatus()
            ),
            videoPart = PartState(
                uploadIdvDocumentVideoWorker,
                mainRepository.uploadState()?.documents()?.idDocument().toUploadStatus()
            ),
            pictureNfcPart = PartState(
                uploadIdvNfcPictureWorker,
                if (mainRepository.documentFlowConfig?.isNfcEnabled == true)
                    mainRepository.uploadState()?.documents()?.idDocument().toUploadStatus()
                else
                    UploadStatus.Skipped
            ),
            personPart = PartState(
                uploadIdvPersonWorker,
                mainRepository.uploadState()?.personalData()?.person().toUploadStatus()
            ),
            tinDocumentsPart = PartState(
                uploadIdvTinDocumentWorker,
                if (mainRepository.tinFlowConfig?.tinDocumentConfig() == null)
                    UploadStatus.Skipped
                else
                    mainRepository.uploadState()?.documents()?.tinDocument().toUploadStatus()
            ),
            tinInfoPart = PartState(
                uploadIdvTaxInfoWorker,
                if (mainRepository.tinFlowConfig?.tinDocumentConfig() == null)
                    UploadStatus.Skipped
                else
                    mainRepository.uploadState()?.personalData()?.taxInfo().toUploadStatus()
            ),
            selfiePart = PartState(
                uploadIdvSelfieWorker,
                mainRepository.uploadState()?.biometrics()?.selfie().toUploadStatus()
            ),
            livenessPart = PartState(
                uploadIdvLivenessWorker,
                if (mainRepository.selfieConfig?.recordingType == RecordingType.NONE)
                    UploadStatus.Skipped
                else
                    mainRepository.uploadState()?.biometrics()?.liveness().toUploadStatus()
            ),
            metadataPart = PartState(
                uploadIdvMetadataWorker,
                mainRepository.uploadState()?.metadata().toUploadStatus()
            ),
            poaPart = PartState(
                uploadIdvPoAWorker,
                mainRepository.uploadState()?.documents()?.proofOfAddress().toUploadStatus()
            ),
            addressPart = PartState(
                uploadIdvAddressWorker,
                mainRepository.uploadState()?.personalData()?.address().toUploadStatus()
            ),
            contactPart = PartState(
                uploadIdvContactsWorker,
                mainRepository.uploadState()?.personalData()?.contacts().toUploadStatus()
            ),
        ).also {
            it.setIdvListener(uploadDataListener)
        }
    }

    fun providePopupHandler(
        mainRepository: KycMainRepository,
        navigationChannel: OutboundChannel,
        orcaDestroyer: OrcaDestroyer,
        popupHandlerBuilder: PopupHandlerBuilder
    ): PopupHandler {
        // The rule list is spread into the builder's varargs, keeping the order PopupRules
        // returns.
        return popupHandlerBuilder.build(
            *PopupRules.createPopupScreens(navigationChannel, orcaDestroyer, mainRepository).toTypedArray()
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
                // This lambda runs when DataUploader asks for the id, not at provision time, so
                // the config only has to exist by then. Otherwise it throws
                // IllegalArgumentException.
                mainRepository.workflowNetworkConfig()?.workflowId()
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
        return when {
            // Only the chosen provider's get() is called, so the other manager is never requested.
            mainRepository.usesNetwork() -> networkManagerProvider.get()
            else -> stubManagerProvider.get()
        }
    }

    fun createUploadQueue(
        coroutineScope: CoroutineScope
    ): ProgressTicker {
        // The ticker starts from zero.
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
         * Only a true result marks a part as already Uploaded; any other result starts it at
         * Initial.
         */
        private fun UploadPartState?.toUploadStatus(): UploadStatus = when (isDoneOrFallback()) {
            true -> UploadStatus.Uploaded
            else -> UploadStatus.Initial
        }
    }
}
