/*
 * Turns the shared task state into whether the applicant waits for the backend, delivered on the
 * UI thread for the loading screen.
 */
package com.ixsafen.workflow.internal.ui

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.WaitingScreenTracker
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.workflow.internal.data.WorkflowTaskDataSource
import com.ixsafen.workflow.internal.ui.model.FlowTask
import io.reactivex.rxjava3.core.Observable

/**
 * The flag is true for AwaitingNextTask and NonInteractiveTask and false otherwise, with repeats
 * dropped. A new subscriber first gets the flag for the latest state, which is false before any
 * update, because the source starts at NoRunningTask and replays. AwaitingNextTask followed by
 * NonInteractiveTask gives one true, not two.
 */
internal class WorkflowLoadingViewModel @Inject constructor(
    workflowTaskDataSource: WorkflowTaskDataSource,
    @Suppress("unused") private val remoteConfig: IxsafenRemoteConfig,
    schedulersProvider: SchedulersProvider,
    @Suppress("unused") private val waitingScreenTracker: WaitingScreenTracker,
) : ViewModel() {

    /** True while the applicant waits for the backend to finish its own tasks or hand out a next one. */
    val isWaitingForBackend: Observable<Boolean> = workflowTaskDataSource.flowTasks
        .map { it == FlowTask.AwaitingNextTask || it == FlowTask.NonInteractiveTask }
        .distinctUntilChanged()
        .observeOn(schedulersProvider.ui)
}
