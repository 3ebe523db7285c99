/*
 * Declares the workflow backend's HTTP calls, made real by the fetcher that creates this
 * interface: one reads a run, and three overloads mark one of its tasks complete.
 */
package com.ixsafen.workflow.internal.network

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The workflow backend: a run's current state, and the completion of its tasks.
 */
internal interface WorkflowApi {

    /**
     * The run id fills the path and the caller's language goes in the Accept-Language header. The
     * Single emits the decoded run once or fails.
     */
    @GET("workflow_runs/{workflow_run_id}")
    fun fetchRunningWorkflow(
        @Header("Accept-Language") acceptLanguage: String,
        @Path("workflow_run_id") workflowRunId: String,
    ): Single<WorkflowRunResponse>

    /**
     * The three completeTask overloads post to the same path and differ only in body type, so
     * Kotlin picks one from the request's static type. The Completable reports only success or
     * failure.
     */
    @POST("workflow_runs/{workflow_run_id}/tasks/{task_id}/complete")
    fun completeTask(
        @Path("workflow_run_id") workflowRunId: String,
        @Path("task_id") taskId: String,
        @Body request: CompleteTaskRequest,
    ): Completable

    @POST("workflow_runs/{workflow_run_id}/tasks/{task_id}/complete")
    fun completeTask(
        @Path("workflow_run_id") workflowRunId: String,
        @Path("task_id") taskId: String,
        @Body request: CompleteTaskRequestCustomBody,
    ): Completable

    @POST("workflow_runs/{workflow_run_id}/tasks/{task_id}/complete")
    fun completeTask(
        @Path("workflow_run_id") workflowRunId: String,
        @Path("task_id") taskId: String,
        @Body request: DocumentCaptureCompleteTaskRequest,
    ): Completable
}
