package com.ixsafen.workflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.workflow.internal.ui.WorkflowActivity

/**
 * Starts a workflow run's screens and reads how they ended: RESULT_OK when the user completed
 * their tasks, RESULT_CANCELED with an exit code when they left, RESULT_ERROR with a message when
 * the workflow failed.
 */
class IxsafenWorkflow private constructor(private val context: Context) {

    fun createIntent(workflowConfig: WorkflowConfig): Intent = WorkflowActivity.createIntent(context, workflowConfig)

    fun handleActivityResult(resultCode: Int, data: Intent?, listener: ResultListener) {
        when (resultCode) {
            Activity.RESULT_OK -> listener.onUserCompleted()
            Activity.RESULT_CANCELED -> listener.onUserExited(
                data?.getStringExtra(EXTRA_EXIT_CODE)?.let(ExitCode::valueOf) ?: ExitCode.USER_LEFT_ACTIVITY
            )
            else -> listener.onException(WorkflowException(data?.getStringExtra(EXTRA_ERROR_MESSAGE)))
        }
    }

    interface ResultListener {
        fun onUserCompleted()

        fun onUserExited(exitCode: ExitCode)

        fun onException(exception: WorkflowException)
    }

    class WorkflowException(message: String?, cause: Throwable? = null) : Exception(message, cause)

    companion object {
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER
        internal const val EXTRA_EXIT_CODE = "com.ixsafen.workflow.EXIT_CODE"
        internal const val EXTRA_ERROR_MESSAGE = "com.ixsafen.workflow.ERROR_MESSAGE"

        @JvmStatic
        fun create(context: Context) = IxsafenWorkflow(context)
    }
}
