/*
 * Sends one completion call to the workflow API for a finished document capture. The call goes to
 * the run whose id WorkflowConfig holds, and failures are retried with exponential back-off, timed
 * on the scheduler that SchedulersProvider exposes as timer.
 */
package com.ixsafen.workflow.internal.workflow

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.internal.token.IxsafenTokenProvider
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.utils.retryWithExponentialBackOff
import com.ixsafen.workflow.WorkflowConfig
import com.ixsafen.workflow.internal.network.DocumentCaptureCompleteTaskRequest
import com.ixsafen.workflow.internal.network.WorkflowApi
import com.ixsafen.workflow.internal.ui.model.MediaUpload
import io.reactivex.rxjava3.core.Completable

/**
 * Completes a document task with the media its capture uploaded, in list order; uploads without an
 * id (a capture that recorded no video) are left out.
 */
internal class SubmitDocumentTaskCompletionUseCase @Inject constructor(
    private val workflowApi: WorkflowApi,
    private val workflowConfig: WorkflowConfig,
    private val schedulersProvider: SchedulersProvider,
    @Suppress("unused") private val tokenProvider: IxsafenTokenProvider,
) {
    /**
     * The request keeps the uploads' ids in order and wraps each in MediaData, so uploads with ids
     * "a", null and "b" send MediaData("a") and MediaData("b"), and an empty list sends no media.
     * The Completable becomes an Observable of Unit so the back-off retry operator can apply, then
     * ignoreElements turns it back into a Completable.
     */
    fun submit(task: WorkflowTask, uploadingMedia: List<MediaUpload>): Completable =
        workflowApi.completeTask(
            workflowRunId = workflowConfig.workflowRunId,
            taskId = task.id,
            request = DocumentCaptureCompleteTaskRequest(
                uploadingMedia.mapNotNull { it.uploadId }.map(DocumentCaptureCompleteTaskRequest::MediaData)
            )
        )
            .toObservable<Unit>()
            .retryWithExponentialBackOff(2, 5, schedulersProvider.timer)
            .ignoreElements()
}
