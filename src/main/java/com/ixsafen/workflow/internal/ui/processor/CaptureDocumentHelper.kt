/*
 * Turns the document capture screens' results into a submitted workflow document task. Front-side
 * results come from either a fragment result or an activity result UI event, and both are
 * normalised into CaptureResult.DocumentUpload. From each front-side result, the code asks for a
 * back side when the document needs one, runs the NFC flow when NFC is required or was scanned, or
 * submits the uploads directly. Each successful path ends in finishCaptureFlow, which ends
 * navigation and emits DocumentCaptureFlowFinished. The NFC flow's exit and show-capture-screen
 * outcomes leave as errors, and only the exit one is turned back into
 * ProcessorOutcome.ExitNfcFlow.
 */
package com.ixsafen.workflow.internal.ui.processor

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.NfcArguments
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import timber.log.Timber
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.model.isRequired
import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureScreen
import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureScreen.DocumentCaptureResult.Completed
import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.workflow.internal.ui.model.MediaUpload
import com.ixsafen.workflow.internal.ui.model.MediaUpload.Type.DOCUMENT_PHOTO
import com.ixsafen.workflow.internal.ui.model.MediaUpload.Type.DOCUMENT_VIDEO
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.ui.processor.DisplayDocumentCaptureFlowProcessor.ProcessorOutcome
import com.ixsafen.workflow.internal.ui.processor.nfc.NfcFlowHelper
import com.ixsafen.workflow.internal.utils.finishNavigation
import com.ixsafen.workflow.internal.workflow.SubmitDocumentTaskCompletionUseCase
import com.ixsafen.workflow.internal.workflow.WorkflowTask
import com.ixsafen.workflow.internal.workflow.model.CaptureResult
import com.ixsafen.workflow.internal.workflow.model.DocumentUploadPayload
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Holds no mutable state; every call builds a new Rx chain from the injected collaborators and the
 * UIEvent stream it is given.
 */
internal class CaptureDocumentHelper @Inject constructor(
    private val documentConfigurationManager: DocumentConfigurationManager,
    private val nfcFlowHelper: NfcFlowHelper,
    private val navigator: Navigator,
    private val submitTaskCompletionUseCase: SubmitDocumentTaskCompletionUseCase,
    private val ixsafenRemoteConfig: IxsafenRemoteConfig,
) {

    /**
     * switchMap drops the chain of an earlier front-side result when a new one arrives, so only
     * the latest front capture drives the back-side, NFC or submit path.
     */
    fun captureDocumentAndSubmit(
        documentTask: WorkflowTask.DocumentTask,
        uiEventObservable: Observable<UIEvent>
    ) = observeCaptureResultForSide(uiEventObservable, DocSide.FRONT)
        .switchMap { captureResult ->
            val documentType = requireNotNull(captureResult.stepData.documentType)
            val captureCountryCode = captureResult.stepData.countryCode
            val captureStepData = captureResult.stepData
            val documentUploadPayload = captureResult.payload

            // Only a ScannedNfcPayload carries MRZ and NFC data; for an uploaded-artifact payload
            // this is null and capturedNfcData stays null.
            val nfcScannedPayload = documentUploadPayload as? DocumentUploadPayload.ScannedNfcPayload
            // These arguments are used only by the back-side capture launch; the first-side submit
            // path never reads them.
            val nfcArguments = NfcArguments(
                nfcOptions = documentTask.nfcOptions,
                capturedNfcData = nfcScannedPayload?.let {
                    // The front photo upload id is passed as the mrz value, so the back-side
                    // screen receives the already captured front upload.
                    NfcArguments.CapturedNfcData(
                        mrz = it.photoId,
                        nfcProperties = it.nfcProperties,
                        isNfcSupported = it.isNfcSupportedByBrowser
                    )
                },
            )

            // The decision uses the configuration manager with the document type and
            // genericDocPages from the front-side step data.
            if (documentConfigurationManager.backSideCaptureNeeded(documentType, captureResult.stepData.genericDocPages)) {
                // The front step data is copied with docSide set to BACK, so the back-side result
                // filter and the launched screen agree on the side.
                launchCapture(
                    uiEventObservable = uiEventObservable,
                    captureStepDataBundle = captureStepData.copy(docSide = DocSide.BACK),
                    nfcArguments = nfcArguments,
                    firstSideDocumentPayload = captureResult.payload,
                    documentTask = documentTask
                )
            } else {
                submitFirstSideCapture(captureResult.payload, uiEventObservable, documentTask, documentType, captureCountryCode)
            }
        }
        .onErrorResumeNext { e ->
            if (e is ExitFlowException) {
                // ExitFlowException is private and thrown only by the NFC outcome mapping, so it
                // can only come from this helper's own NFC handling. It is turned into a normal
                // outcome here, and the stream then completes.
                Observable.just(ProcessorOutcome.ExitNfcFlow)
            } else {
                // Any other error, including ShowCaptureScreenException, reaches the subscriber
                // unchanged.
                Observable.error(e)
            }
        }

    private fun launchCapture(
        uiEventObservable: Observable<UIEvent>,
        captureStepDataBundle: CaptureStepDataBundle,
        nfcArguments: NfcArguments,
        firstSideDocumentPayload: DocumentUploadPayload,
        documentTask: WorkflowTask.DocumentTask,
    ): Observable<ProcessorOutcome> {
        // The remote config flag chooses between navigating to the capture screen directly and
        // emitting an outcome that asks the caller to open the capture activity.
        val launchCaptureObservable = if (ixsafenRemoteConfig.isRefactoredCaptureEnabled) {
            launchRefactoredCapture(captureStepDataBundle, nfcArguments)
        } else {
            openDocumentCaptureActivity(
                requireNotNull(captureStepDataBundle.documentType),
                captureStepDataBundle.countryCode,
                captureStepDataBundle.documentFormat,
                nfcArguments,
            )
        }
        // The launch observable is subscribed before the back-side result is awaited, because the
        // two are concatenated.
        return processCaptureResultForBackSide(
            uiEventObservable = uiEventObservable,
            launchCaptureObservable = launchCaptureObservable,
            captureStepDataBundle = captureStepDataBundle,
            firstSideDocumentPayload = firstSideDocumentPayload,
            documentTask = documentTask,
        )
    }

    private fun launchRefactoredCapture(
        captureStepDataBundle: CaptureStepDataBundle,
        nfcArguments: NfcArguments,
    ): Observable<ProcessorOutcome> = Completable.fromAction {
        // Navigation runs only when the stream is subscribed. The stream emits no outcome and
        // simply completes, so concat then moves on to waiting for the back-side result.
        navigator.navigateTo(DocumentCaptureScreen(captureStepDataBundle, false, nfcArguments))
    }.toObservable()

    /**
     * Emits exactly one OpenDocumentCaptureActivity outcome, always for DocSide.BACK, then
     * completes; opening the activity is left to whoever handles the outcome.
     */
    private fun openDocumentCaptureActivity(
        documentType: DocumentType,
        capturedCountryCode: CountryCode?,
        captureDocumentFormat: DocumentFormat?,
        nfcArguments: NfcArguments,
    ): Observable<ProcessorOutcome> = Observable.just(
        ProcessorOutcome.OpenDocumentCaptureActivity(
            documentType = documentType,
            docSide = DocSide.BACK,
            documentCountry = capturedCountryCode,
            documentFormat = captureDocumentFormat,
            nfcArguments = nfcArguments,
        )
    )

    /**
     * Both sources are merged, so whichever UI path delivered the result, the stream emits the
     * same CaptureResult.DocumentUpload for the requested side.
     */
    private fun observeCaptureResultForSide(
        sdkEventObservable: Observable<UIEvent>,
        docSide: DocSide,
    ) = Observable.merge(
        observeCaptureFragmentResultForSide(sdkEventObservable, docSide),
        observeCaptureActivityResultForSide(sdkEventObservable, docSide)
    )

    /**
     * Activity results that are not document uploads, or that are for the other side, are filtered
     * out silently.
     */
    private fun observeCaptureActivityResultForSide(
        sdkEventObservable: Observable<UIEvent>,
        docSide: DocSide,
    ) = sdkEventObservable
        .filter { it is UIEvent.OnActivityResult }
        .cast(UIEvent.OnActivityResult::class.java)
        .map { it.captureResult }
        .filter { it is CaptureResult.DocumentUpload }
        .cast(CaptureResult.DocumentUpload::class.java)
        .filter { it.stepData.docSide == docSide }

    /**
     * Only Completed results for the requested side are kept; other document capture results never
     * reach the submit logic.
     */
    private fun observeCaptureFragmentResultForSide(
        sdkEventObservable: Observable<UIEvent>,
        docSide: DocSide,
    ) =
        sdkEventObservable
            .filter { it is UIEvent.OnFragmentResult.OnDocumentCaptureFragmentResult }
            .cast(UIEvent.OnFragmentResult.OnDocumentCaptureFragmentResult::class.java)
            .map { it.result }
            .filter { it is Completed }
            .cast(Completed::class.java)
            .filter { it.documentSide == docSide }
            .map { captureResult ->
                CaptureResult.DocumentUpload(
                    stepData = captureResult.documentData,
                    payload = when {
                        // The payload type depends only on whether nfcProperties is non-null. For
                        // example, a Completed result with nfcProperties set becomes
                        // ScannedNfcPayload, and one without becomes UploadedArtifactPayload with
                        // the same photo and video ids.
                        captureResult.nfcProperties != null -> DocumentUploadPayload.ScannedNfcPayload(
                            photoId = captureResult.uploadId,
                            videoId = captureResult.videoUploadId,
                            nfcProperties = captureResult.nfcProperties!!,
                            isNfcSupportedByBrowser = captureResult.isNfcSupported
                        )

                        else -> DocumentUploadPayload.UploadedArtifactPayload(
                            photoId = captureResult.uploadId,
                            videoId = captureResult.videoUploadId
                        )
                    }
                )
            }

    private fun processCaptureResultForBackSide(
        uiEventObservable: Observable<UIEvent>,
        launchCaptureObservable: Observable<ProcessorOutcome>,
        captureStepDataBundle: CaptureStepDataBundle,
        firstSideDocumentPayload: DocumentUploadPayload,
        documentTask: WorkflowTask.DocumentTask,
    ): Observable<ProcessorOutcome> {
        val documentType = requireNotNull(captureStepDataBundle.documentType)
        val captureCountryCode = captureStepDataBundle.countryCode
        // concat means the launch outcome, if any, is emitted first. The chain then waits for
        // back-side results, submits the first one, and only afterwards emits the finish outcome.
        return Observable.concat(
            launchCaptureObservable,
            observeCaptureResultForSide(uiEventObservable, DocSide.BACK)
                .take(1)
                .flatMapCompletable { captureResult ->
                    submitCaptureResult(
                        backSideResult = captureResult,
                        firstSideDocumentPayload = firstSideDocumentPayload,
                        uiEventObservable = uiEventObservable,
                        documentTask = documentTask,
                        documentType = documentType,
                        countryCode = captureCountryCode,
                    )
                }
            .andThen(finishCaptureFlow())
        )
    }

    private fun submitCaptureResult(
        backSideResult: CaptureResult.DocumentUpload,
        firstSideDocumentPayload: DocumentUploadPayload,
        uiEventObservable: Observable<UIEvent>,
        documentTask: WorkflowTask.DocumentTask,
        documentType: DocumentType?,
        countryCode: CountryCode?,
    ): Completable {
        // The back-side payload is preferred as the NFC source, and the front-side payload is used
        // only when the back side was not an NFC scan. If neither was scanned, the value is null.
        val backSideIsNfcScan = backSideResult.payload as? DocumentUploadPayload.ScannedNfcPayload
            ?: firstSideDocumentPayload as? DocumentUploadPayload.ScannedNfcPayload

        // The NFC flow runs when NFC is required even without scanned data; in that case the
        // placeholder properties are used.
        return if (documentTask.nfcOptions.isRequired() || backSideIsNfcScan != null) {
            // Front comes before back, so after expansion the media list is front photo, front
            // video, back photo, back video.
            val documentPayloads = listOf(firstSideDocumentPayload, backSideResult.payload)
            startScanNfcFlowAndSubmitTaskCompletion(
                uiEventObservable = uiEventObservable,
                documentTask = documentTask,
                documentType = documentType,
                countryCode = countryCode,
                mediaUploads = documentPayloads.toMediaUploads(),
                nfcProperties = backSideIsNfcScan?.nfcProperties ?: emptyNfcProperties,
                nfcOptions = documentTask.nfcOptions
            )
        } else {
            // Without NFC, both sides' uploads are submitted directly, and errors are logged and
            // swallowed by submitTaskCompletion.
            submitTaskCompletion(
                task = documentTask,
                uploadArtifacts = listOf(firstSideDocumentPayload, backSideResult.payload)
            )
        }
    }

    private fun submitFirstSideCapture(
        documentUpload: DocumentUploadPayload,
        uiEventObservable: Observable<UIEvent>,
        documentTask: WorkflowTask.DocumentTask,
        documentType: DocumentType?,
        countryCode: CountryCode?,
    ): Observable<ProcessorOutcome> {
        // NFC is required but the first side brought no scanned NFC data
        val isNfcScanRequired = documentUpload !is DocumentUploadPayload.ScannedNfcPayload && documentTask.nfcOptions.isRequired()

        // There are three cases. Uploaded artifacts with NFC not required are submitted and the
        // flow finishes. A ScannedNfcPayload runs the NFC flow with its own properties. Uploaded
        // artifacts with NFC required run the NFC flow with emptyNfcProperties.
        return if (!isNfcScanRequired) {
            when (documentUpload) {
                is DocumentUploadPayload.UploadedArtifactPayload -> submitTaskCompletion(
                    task = documentTask,
                    uploadArtifacts = listOf(documentUpload)
                ).andThen(finishCaptureFlow())
                is DocumentUploadPayload.ScannedNfcPayload -> startNfcFlow(
                    uiEventObservable = uiEventObservable,
                    documentTask = documentTask,
                    documentType = documentType,
                    countryCode = countryCode,
                    payload = documentUpload,
                    properties = documentUpload.nfcProperties,
                )
            }
        } else {
            // Here the payload is always an UploadedArtifactPayload, so no NFC properties exist to
            // pass on.
            startNfcFlow(
                uiEventObservable = uiEventObservable,
                documentTask = documentTask,
                documentType = documentType,
                countryCode = countryCode,
                payload = documentUpload,
                properties = emptyNfcProperties,
            )
        }
    }

    private fun startNfcFlow(
        uiEventObservable: Observable<UIEvent>,
        documentTask: WorkflowTask.DocumentTask,
        documentType: DocumentType?,
        countryCode: CountryCode?,
        payload: DocumentUploadPayload,
        properties: NfcProperties,
    ): Observable<ProcessorOutcome> {
        // finishCaptureFlow runs only when the NFC Completable completes. This covers Success
        // (after submitting) and Error (the error is ignored). ExitFlow and ShowCaptureScreen end
        // in an error instead, so the flow is not finished.
        return startScanNfcFlowAndSubmitTaskCompletion(
            uiEventObservable = uiEventObservable,
            documentTask = documentTask,
            documentType = documentType,
            countryCode = countryCode,
            mediaUploads = listOf(payload).toMediaUploads(),
            nfcProperties = properties,
            nfcOptions = documentTask.nfcOptions
        ).andThen(finishCaptureFlow())
    }

    /**
     * documentType must be non-null here; a null value throws IllegalArgumentException inside the
     * chain before the NFC flow is created.
     */
    private fun startScanNfcFlowAndSubmitTaskCompletion(
        uiEventObservable: Observable<UIEvent>,
        documentTask: WorkflowTask.DocumentTask,
        documentType: DocumentType?,
        countryCode: CountryCode?,
        mediaUploads: List<MediaUpload>,
        nfcProperties: NfcProperties,
        nfcOptions: NFCOptions,
    ) = nfcFlowHelper.createDocument(
        uiEventsObservable = uiEventObservable,
        documentType = requireNotNull(documentType),
        countryCode = countryCode,
        mediaUploads = mediaUploads,
        nfcProperties = nfcProperties,
        nfcOptions = nfcOptions,
        documentTask = documentTask,
    )
        .take(1)
        .flatMapCompletable { outcome ->
            when (outcome) {
                is NfcFlowHelper.NfcFlowOutcome.ExitFlow -> Completable.error(ExitFlowException)
                is NfcFlowHelper.NfcFlowOutcome.Success -> documentTask.submitTaskCompletion(outcome)
                is NfcFlowHelper.NfcFlowOutcome.Error -> Completable.complete() // ignore error
                is NfcFlowHelper.NfcFlowOutcome.ShowCaptureScreen -> Completable.error(ShowCaptureScreenException)
            }
        }

    /**
     * Submits the media list that the NFC outcome carries, not the media list passed into the NFC
     * flow.
     */
    private fun WorkflowTask.submitTaskCompletion(
        success: NfcFlowHelper.NfcFlowOutcome.Success
    ) = submitTaskCompletionUseCase.submit(
        task = this,
        uploadingMedia = success.mediaUploads
    )
        .onErrorComplete { throwable ->
            Timber.e(throwable, "Error during submitting document with nfc task completion")
            // Returning true makes every submit error complete normally after logging, so the
            // following finishCaptureFlow still runs.
            true
        }

    /**
     * Converts the payloads to photo and video media uploads and submits them for the task. Like
     * the NFC variant, it never fails downstream.
     */
    private fun submitTaskCompletion(
        task: WorkflowTask,
        uploadArtifacts: List<DocumentUploadPayload>,
    ) = submitTaskCompletionUseCase.submit(
        task = task,
        uploadingMedia = uploadArtifacts.toMediaUploads()
    )
        .onErrorComplete { throwable ->
            Timber.e(throwable, "Error during submitting DocumentCapture task completion")
            true
        }

    /**
     * Used only as a signal; it is caught in captureDocumentAndSubmit and mapped to ExitNfcFlow.
     */
    private object ExitFlowException : Exception()

    /**
     * Not private and not caught here, so it reaches callers of captureDocumentAndSubmit, which
     * can match on this object.
     */
    object ShowCaptureScreenException : Exception()

    /**
     * Each payload yields two entries, one photo and one video, so n payloads give 2n MediaUploads
     * in payload order.
     */
    private fun List<DocumentUploadPayload>.toMediaUploads() = this.flatMap {
        listOf(
            MediaUpload(
                uploadId = it.photoId,
                type = DOCUMENT_PHOTO,
            ),
            MediaUpload(
                uploadId = it.videoId,
                type = DOCUMENT_VIDEO,
            ),
        )
    }

    /**
     * Ending the navigation is deferred until subscription. The DocumentCaptureFlowFinished
     * outcome is emitted only after finishNavigation returns without throwing.
     */
    private fun finishCaptureFlow(): Observable<ProcessorOutcome> {
        return Completable.fromAction {
            navigator.finishNavigation()
        }
            .andThen(Observable.just(ProcessorOutcome.DocumentCaptureFlowFinished))
    }

    /**
     * Shared by every instance and passed to the NFC flow whenever NFC is required but no scanned
     * properties are available.
     */
    companion object {
        // Used when no NFC properties were captured
        private val emptyNfcProperties = NfcProperties(
            false,
            "",
            ByteArray(0),
            null,
        )
    }

}
