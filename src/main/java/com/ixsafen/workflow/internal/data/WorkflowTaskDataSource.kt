package com.ixsafen.workflow.internal.data

import javax.inject.Inject
import com.ixsafen.workflow.internal.ui.model.FlowTask
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The applicant's current standing in the run, shared by the workflow and loading screens.
 */
internal class WorkflowTaskDataSource @Inject constructor() {
    private val subject = BehaviorSubject.createDefault<FlowTask>(FlowTask.NoRunningTask)

    /** Replays the latest state to each new subscriber. */
    val flowTasks: Observable<FlowTask> = subject.hide()

    fun update(flowTask: FlowTask) = subject.onNext(flowTask)
}
