/*
 * Polls the running workflow on a fixed interval and maps each response to a FlowTask. Polling
 * starts only when the current task is one of three waiting states. Each tick reads the current
 * locale, fetches the run with that language tag and maps the response. Failures go through a
 * retry helper, then are logged, and repeated identical tasks are dropped.
 */
package com.ixsafen.workflow.internal.workflow

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import timber.log.Timber
import com.ixsafen.android.sdk.capture.utils.retryWithExponentialBackOff
import com.ixsafen.api.client.token.sdk.ApplicantId
import com.ixsafen.workflow.WorkflowConfig
import com.ixsafen.workflow.internal.network.WorkflowApi
import com.ixsafen.workflow.internal.ui.model.FlowTask

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import retrofit2.HttpException

internal class WorkflowPoller @Inject constructor(
    private val workflowApi: WorkflowApi,
    private val workflowConfig: WorkflowConfig,
    private val workflowTaskMapper: WorkflowTaskMapper,
    private val schedulersProvider: SchedulersProvider,
    private val workflowPollerLocaleProvider: WorkflowPollerLocaleProvider,
    private val applicantId: ApplicantId,
) {
    private fun createPoller(): Observable<FlowTask> {
        // The first tick arrives after 2000 ms, not immediately. concatMapSingle keeps at most one
        // fetch in flight and queues later ticks behind it.
        return Observable.interval(2000, TimeUnit.MILLISECONDS, schedulersProvider.timer)
            .concatMapSingle {
                // The locale is read on every tick, so a language change takes effect on the next
                // request.
                val locale = workflowPollerLocaleProvider.getCurrentLocale()

                workflowApi.fetchRunningWorkflow(
                    acceptLanguage = locale.toLanguageTag(),
                    workflowRunId = workflowConfig.workflowRunId,
                )
            }
            .map {
                workflowTaskMapper.mapToFlowTask(
                    workflowRunResponse = it,
                    applicantId = applicantId,
                    workflowRunId = workflowConfig.workflowRunId
                )
            }
            .retryWithExponentialBackOff(2, 5, schedulersProvider.timer) { error ->
                error is HttpException && error.code() in ignoredStatusCodes
            }
            .doOnError {
                // Logging only, placed after the retry; the error still terminates the stream.
                Timber.e(it, "Failure during polling")
            }
            .distinctUntilChanged()
    }

    /**
     * For any other state, the returned empty Observable completes without emitting.
     * distinctUntilChanged in createPoller suppresses consecutive equal FlowTask values, so
     * subscribers see only changes.
     */
    fun pollFor(currentTask: FlowTask): Observable<FlowTask> =
        if (currentTask in setOf(FlowTask.NoRunningTask, FlowTask.NonInteractiveTask, FlowTask.AwaitingNextTask)) {
            createPoller()
        } else {
            Observable.empty()
        }

    /**
     * The retry predicate is true only for an HttpException whose code is in this list.
     */
    companion object {
        // HTTP status codes matched by the retry predicate of the poller
        private val ignoredStatusCodes = listOf(400)
    }
}
