/*
 * The outcomes finish() publishes once on WorkflowViewModel.result; Failed alone is not a data
 * class.
 */
package com.ixsafen.workflow.internal.ui.model

import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.workflow.IxsafenWorkflow

/**
 * How the workflow screens ended.
 */
internal sealed class WorkflowResult {
    object Completed : WorkflowResult()

    data class UserExited(val exitCode: ExitCode) : WorkflowResult()

    class Failed(val exception: IxsafenWorkflow.WorkflowException) : WorkflowResult()
}
