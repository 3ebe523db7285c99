/*
 * Opens a hosted web module screen for a capture SDK module task, waits for that module's result
 * in the UI event stream, and turns it into an outcome. A success submits the result's completion
 * data and then emits `Success`. An exit emits `Exit` without submitting anything, and a failure
 * leaves the current screen and ends the stream with an error. Navigation happens on subscription,
 * before the UI event stream is subscribed. Because of `switchMap`, a newer result disposes a
 * submission that is still pending.
 */
package com.ixsafen.workflow.internal.ui.processor

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.common.data.ThemeDataSource
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.hosted.web.module.model.HostedWebModuleExit
import com.ixsafen.hosted.web.module.model.HostedWebModuleFailed
import com.ixsafen.hosted.web.module.model.HostedWebModuleModuleInfo
import com.ixsafen.hosted.web.module.model.HostedWebModuleResult
import com.ixsafen.hosted.web.module.model.HostedWebModuleSuccess
import com.ixsafen.hosted.web.module.model.StudioModuleInfo
import com.ixsafen.workflow.internal.ui.HostedWebModuleScreen
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.utils.showSubmissionProgress
import com.ixsafen.workflow.internal.workflow.SubmitTaskCompletionUseCase
import com.ixsafen.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class HostedWebModuleFlowProcessor @Inject constructor(
    private val navigator: Navigator,
    private val submitTaskCompletionUseCase: SubmitTaskCompletionUseCase,
    private val themeDataSource: ThemeDataSource,
) {

    fun process(
        workflowRunId: String,
        task: WorkflowTask.CaptureSdkModuleTask,
        uiEventObservable: Observable<UIEvent>,
    ): Observable<ProcessorOutcome> {
        // Submission errors are not caught here, so a failing `completeTaskWithBody` errors the
        // whole returned stream.
        return openCaptureSdkModuleAndWaitForApproval(uiEventObservable, task, workflowRunId)
            .switchMap { webModuleResult ->
                when (webModuleResult) {
                    is HostedWebModuleSuccess -> submitTaskCompletionUseCase.completeTaskWithBody(task, webModuleResult.completionData())
                        .doOnSubscribe { navigator.showSubmissionProgress() }
                        .andThen(Observable.just(ProcessorOutcome.Success))

                    is HostedWebModuleExit -> Observable.just(ProcessorOutcome.Exit)

                    is HostedWebModuleFailed -> {
                        // Runs synchronously inside the mapper, before the error below is emitted.
                        navigator.exitCurrentScreen()
                        // The failure reason becomes the Throwable's message. The error terminates
                        // the outer stream, so no later module results are handled.
                        Observable.error(Throwable(webModuleResult.reason()))
                    }
                }
            }
    }

    /**
     * Every hosted web module result is passed through unfiltered: success, exit and failure all
     * reach `process`.
     */
    private fun openCaptureSdkModuleAndWaitForApproval(
        uiEventObservable: Observable<UIEvent>,
        captureSdkModuleTask: WorkflowTask.CaptureSdkModuleTask,
        runId: String
    ): Observable<HostedWebModuleResult> = Completable.fromAction { openCaptureSdkModule(captureSdkModuleTask, runId) }
        .andThen(
            uiEventObservable
                .filter { uiEvent -> uiEvent is UIEvent.OnFragmentResult.OnHostedWebModuleResult }
                .cast(UIEvent.OnFragmentResult.OnHostedWebModuleResult::class.java)
                .map { it.hostedWebModuleResult }
        )

    private fun openCaptureSdkModule(captureSdkModuleTask: WorkflowTask.CaptureSdkModuleTask, runId: String) {
        val hostedWebModuleInfo = captureSdkModuleTask.let {
            // Combines the module's url, type and module from the task with the caller's run id
            // and the task's own id.
            HostedWebModuleModuleInfo(
                url = it.url(),
                type = it.type(),
                studioInfo = StudioModuleInfo(
                    runId = runId,
                    studioTaskId = it.id,
                    module = it.module(),
                )
            )
        }
        // The dark mode flag is read each time the screen is opened.
        navigator.navigateTo(
            HostedWebModuleScreen(hostedWebModuleInfo, themeDataSource.isDarkModeEnabled())
        )
    }

    /**
     * Only two outcomes exist; a failed module is reported as a stream error instead.
     */
    sealed class ProcessorOutcome {
        object Success : ProcessorOutcome()
        object Exit : ProcessorOutcome()
    }

}
