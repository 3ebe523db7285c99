package com.ixsafen.workflow.internal.ui.model

import com.ixsafen.workflow.internal.workflow.WorkflowTask

/**
 * Where the applicant stands in a workflow run. The first three are waiting states, in which the
 * run is polled.
 */
internal sealed class FlowTask {
    object NoRunningTask : FlowTask()

    object NonInteractiveTask : FlowTask()

    object AwaitingNextTask : FlowTask()

    data class InteractiveTask(val task: WorkflowTask) : FlowTask()

    object Completed : FlowTask()

    data class Failed(val reason: String) : FlowTask()
}
