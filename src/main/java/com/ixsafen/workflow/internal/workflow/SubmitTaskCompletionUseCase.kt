/*
 * Marks workflow tasks as complete by sending a request to WorkflowApi for the configured workflow
 * run. Each public method delegates to one of two private builders: one sends a list of upload
 * ids, the other sends a caller-supplied JSON object. Both builders share the same pipeline.
 * Errors are printed, the call is retried through retryWithExponentialBackOff on the timer
 * scheduler, and the result is reduced back to a Completable.
 */
package com.ixsafen.workflow.internal.workflow

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.utils.retryWithExponentialBackOff
import com.ixsafen.workflow.WorkflowConfig
import com.ixsafen.workflow.internal.network.CompleteTaskRequest
import com.ixsafen.workflow.internal.network.CompleteTaskRequestCustomBody
import com.ixsafen.workflow.internal.network.WorkflowApi

import io.reactivex.rxjava3.core.Completable

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

internal class SubmitTaskCompletionUseCase @Inject constructor(
    private val workflowApi: WorkflowApi,
    private val workflowConfig: WorkflowConfig,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * An empty list still sends a CompleteTaskRequest, just with no completion metadata entries.
     */
    fun completeTask(task: WorkflowTask): Completable =
        completeTaskWithUploads(task, emptyList())

    fun completeTaskWithUpload(task: WorkflowTask, uploadId: String): Completable =
        submitWithUploads(task, listOf(uploadId))

    fun completeTaskWithUploads(task: WorkflowTask, uploadIds: List<String>): Completable =
        submitWithUploads(task, uploadIds)

    fun completeTaskWithBody(task: WorkflowTask, requestBody: String): Completable =
        submitCustomBody(task, requestBody)

    /**
     * Each upload id becomes one CompletionMetaData, so ["a", "b"] gives two entries. The
     * Completable is converted to Observable<Unit> so the Observable retry helper can wrap it.
     * ignoreElements then turns it back into a Completable. doOnError sits before the retry, so it
     * prints every failed attempt.
     */
    private fun submitWithUploads(task: WorkflowTask, uploadIds: List<String>): Completable =
        workflowApi.completeTask(
            workflowRunId = workflowConfig.workflowRunId,
            taskId = task.id,
            request = CompleteTaskRequest(uploadIds.map(CompleteTaskRequest::CompletionMetaData))
        )
            .doOnError(Throwable::printStackTrace)
            .toObservable<Unit>()
            .retryWithExponentialBackOff(2, 5, schedulersProvider.timer)
            .ignoreElements()

    /**
     * The body is parsed when this method is called, not on subscription. Malformed JSON, or JSON
     * that is not an object such as "[1]", throws right away from completeTaskWithBody instead of
     * surfacing through the Completable.
     */
    private fun submitCustomBody(task: WorkflowTask, body: String): Completable =
        workflowApi.completeTask(
            workflowRunId = workflowConfig.workflowRunId,
            taskId = task.id,
            request = CompleteTaskRequestCustomBody(Json.parseToJsonElement(body).jsonObject)
        )
            .doOnError(Throwable::printStackTrace)
            .toObservable<Unit>()
            .retryWithExponentialBackOff(2, 5, schedulersProvider.timer)
            .ignoreElements()

    private companion object
}
