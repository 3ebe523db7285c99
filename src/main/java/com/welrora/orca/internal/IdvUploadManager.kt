package com.welrora.orca.internal

import com.welrora.kyc.KycInfo
import com.welrora.orca.workflow.WorkflowResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Orchestrates uploads for multiple IDV document types.
 *
 * Manages a set of [WorkerState] instances – one per [DocumentType] – each exposing an
 * [IdvResultProvider] that performs the upload. The selected parts are uploaded one after another
 * in coroutines, successful results are forwarded to an [IdvListener] and an [UploadSummary] of
 * all parts is reported to a [ResultListener] whenever a part reaches a new final state.
 *
 * The workflow id and KYC information supplied at construction are passed to all workers via
 * [WorkflowInput].
 *
 * @param workflowId Identifier of the current workflow/verification process.
 * @param kycInfo KYC information to be uploaded along with the IDV data.
 * @param scope Coroutine scope used to start uploads.
 * @param documentsWorkerState State exposing the worker for document uploads.
 * @param documentVideoWorkerState State exposing the worker for document video uploads.
 * @param nfcPictureWorkerState State exposing the worker for NFC picture uploads.
 * @param personWorkerState State exposing the worker for personal data uploads.
 * @param tinDocumentWorkerState State exposing the worker for TIN document uploads.
 * @param taxInfoWorkerState State exposing the worker for tax information uploads.
 * @param selfieWorkerState State exposing the worker for selfie uploads.
 * @param livenessWorkerState State exposing the worker for liveness data uploads.
 * @param poaWorkerState State exposing the worker for proof of address uploads.
 * @param metadataWorkerState State exposing the worker for metadata uploads.
 * @param addressWorkerState State exposing the worker for address uploads.
 * @param contactsWorkerState State exposing the worker for contacts data uploads.
 */
class IdvUploadManager(
    private val workflowId: String,
    private val kycInfo: KycInfo,
    private val scope: CoroutineScope,
    documentsWorkerState: WorkerState,
    documentVideoWorkerState: WorkerState,
    nfcPictureWorkerState: WorkerState,
    personWorkerState: WorkerState,
    tinDocumentWorkerState: WorkerState,
    taxInfoWorkerState: WorkerState,
    selfieWorkerState: WorkerState,
    livenessWorkerState: WorkerState,
    poaWorkerState: WorkerState,
    metadataWorkerState: WorkerState,
    addressWorkerState: WorkerState,
    contactsWorkerState: WorkerState,
) : CoroutineScope by scope {

    /**
     * One entry per DocumentType. updateState only replaces existing entries, so the key set stays
     * fixed after construction, and with it workerCount.
     */
    private val workerStates: MutableMap<IdvPart, WorkerState> = mutableMapOf(
        IdvPart.Document to documentsWorkerState,
        IdvPart.DocumentVideo to documentVideoWorkerState,
        IdvPart.NfcPicture to nfcPictureWorkerState,
        IdvPart.Person to personWorkerState,
        IdvPart.TinDocument to tinDocumentWorkerState,
        IdvPart.TaxInfo to taxInfoWorkerState,
        IdvPart.Selfie to selfieWorkerState,
        IdvPart.Liveness to livenessWorkerState,
        IdvPart.ProofOfAddress to poaWorkerState,
        IdvPart.Metadata to metadataWorkerState,
        IdvPart.Address to addressWorkerState,
        IdvPart.Contacts to contactsWorkerState
    )

    /**
     * Denominator for progress and for the all-retryable check. It is 12 with the map above.
     */
    private val workerCount = workerStates.size

    private var idvListener: IdvListener? = null

    fun getIdvListener(): IdvListener? = idvListener
    fun setIdvListener(listener: IdvListener?) {
        this.idvListener = listener
    }

    /**
     * Read anew at each notification, so a listener set or cleared mid-upload affects only later
     * summaries.
     */
    private var resultListener: ResultListener? = null

    fun setResultListener(listener: ResultListener?) {
        this.resultListener = listener
    }

    fun getResultListener(): ResultListener? = resultListener

    /**
     * Starts uploads for the given list of [DocumentType]s.
     *
     * Only the parts whose state passes [StatusSets.isRetryable] (not uploaded yet, or failed recoverably) are selected; these are marked as
     * [UploadState.Waiting] and then uploaded one after another. If no part is selected, the
     * current summary is reported to the [ResultListener] right away.
     *
     * @param idvParts List of document types that should be uploaded.
     */
    fun startUploads(idvParts: List<IdvPart>) {
        // Parts with no worker are dropped, as are parts whose state fails StatusSets.isRetryable.
        // Duplicates in idvParts are kept and would be uploaded twice.
        val workersToStart = idvParts.filter { part ->
            workerStates[part]?.state?.let { StatusSets.isRetryable(it) } == true
        }

        // Marked Waiting on the calling thread before the coroutine starts, so any summary built
        // meanwhile already reports processingFinished as false.
        workersToStart.forEach { part ->
            updateState(part, UploadState.Waiting)
        }

        launch(Dispatchers.Default){
            // With nothing to upload, the caller still gets exactly one summary, built from the
            // unchanged states.
            if (workersToStart.isEmpty()) {
                resultListener?.onSummary(buildSummary())
                return@launch
            }

            // Each async is awaited before the next part starts, so uploads run strictly one after
            // another in list order, never in parallel.
            for (part in workersToStart) {
                async {
                    runUpload(part)
                }.await()
            }
        }
    }

    fun buildSummary(): UploadSummary {
        val stateCounts = workerStates.values
        val uploadedAndSkipped = stateCounts.count { it.state == UploadState.Uploaded || it.state == UploadState.Skipped }
        val withRetryablePops = stateCounts.count { StatusSets.isRetryable(it.state) }
        val withRecoverablePops = workerStates.any { it.value.state == UploadState.RecoverableFailure }
        val withNonRecoverablePops = workerStates.any { it.value.state == UploadState.NonRecoverableFailure }
        // Only Waiting and InProgress keep processing open; failed parts count as finished.
        val processingFinished = stateCounts.none { it.state == UploadState.Waiting || it.state == UploadState.InProgress }


        // Uploaded and skipped parts both count as done.
        val progress = (uploadedAndSkipped) * 100 / workerCount

        // Progress uses integer division: 5 done parts out of 12 give 500 / 12 = 41.
        // allDocumentPopupsRetryable needs all 12 parts to be retryable, not just the started
        // ones.
        return UploadSummary(
            allDocumentPopupsRetryable = withRetryablePops == workerCount,
            processingFinished = processingFinished,
            progress = progress,
            hasRecoverablePopsPresent = withRecoverablePops,
            hasNonRecoverablePopsPresent = withNonRecoverablePops
        )
    }

    /**
     * Executes the upload for a single [DocumentType].
     *
     * Parts without a worker or in a retryable state are left untouched. On success, forwards the
     * result to the optional [IdvListener] on the main thread. A failed upload marks the part as
     * recoverable or non-recoverable failure, depending on the classified error.
     *
     * @param part Document type being uploaded.
     */
    private suspend fun runUpload(part: IdvPart) {
        val workerState = workerStates[part] ?: return
        val workerStatus = workerState.state

        // Checked when the part's turn comes, after it was set to Waiting. Such a part keeps its
        // state and no summary is sent for it.
        if (StatusSets.isRetryable(workerStatus)) {
            return
        }
        val worker = workerState.worker

        val input = WorkflowInput(
            workflowId = workflowId,
            kycInfo = kycInfo
        )
        // Set without a summary, so listeners next hear of this part when it reaches a final
        // state.
        updateState(part, UploadState.InProgress)

        // The return inside getOrElse leaves runUpload, so a failed part never reaches the when
        // below. Only errors classified as NetworkError.Fatal become non-recoverable; all others
        // stay recoverable.
        val result = worker.awaitResult(input).getOrElse { e ->
            if (classifyError(e) is NetworkError.Fatal) {
                notifyProgress(part, UploadState.NonRecoverableFailure)
            } else {
                notifyProgress(part, UploadState.RecoverableFailure)
            }
            return
        }

        when (result) {
            is IdvResultProvider.UploadResult.Success -> {
                // The result is delivered on the main thread before the part is marked Uploaded,
                // so the listener has it before any summary counts the part as done.
                withContext(Dispatchers.Main) {
                    idvListener?.onResult(result.idv)
                }
                notifyProgress(part, UploadState.Uploaded)
            }
            is IdvResultProvider.UploadResult.Skipped -> {
                notifyProgress(part, UploadState.Skipped)
            }
        }
    }

    /**
     * State is updated first so the summary built next reflects it. onSummary runs on the
     * uploading coroutine's dispatcher, not the main thread.
     */
    private suspend fun notifyProgress(documentType: IdvPart, uploadState: UploadState){
        updateState(documentType, uploadState)
        resultListener?.onSummary(buildSummary())
    }

    /**
     * Unknown parts are ignored rather than added, which keeps workerCount equal to the map size.
     */
    private fun updateState(part: IdvPart, state: UploadState) {
        workerStates[part]?.let {
            workerStates[part] = it.copy(state = state)
        }
    }

    /**
     * Listener invoked when a document type finishes uploading and returns an [WorkflowResults.IDV] result.
     */
    fun interface IdvListener {
        /**
         * Handles successful upload result for a specific document.
         *
         * @param result Verification result of the upload.
         */
        fun onResult(result: WorkflowResults.IDV)
    }

    interface ResultListener {
        /**
         * Notifies callers about the overall progress and failure state of the upload flow.
         *
         * @param uploadSummary Snapshot of the current upload outcome for all parts.
         */
        suspend fun onSummary(
            uploadSummary: UploadSummary,
        )
    }

    private companion object
}

/** A lost connection stays recoverable; an error that is not a NetworkError is fatal. */
private fun classifyError(e: Throwable): NetworkError = when (e) {
    is NetworkError -> e
    is WrappedThrowable -> NetworkError.ConnectionLost
    else -> NetworkError.Fatal(e.message ?: e.javaClass.name)
}
