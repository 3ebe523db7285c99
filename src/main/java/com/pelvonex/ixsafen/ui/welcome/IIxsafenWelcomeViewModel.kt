package com.pelvonex.ixsafen.ui.welcome

import androidx.lifecycle.LiveData
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.workflow.IxsafenWorkflow
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.xui.header.IHeaderNavigator

interface IIxsafenWelcomeViewModel : IBaseViewModel, IHeaderNavigator {
    val state: LiveData<*>
    val header: LiveData<*>
    val errorEvents: LiveData<*>
    val workflowConfigEvents: SingleLiveEvent<*>

    fun onStart()
    fun onContinue()
    fun loadSteps()
    /**
     * Both report how the Ixsafen workflow ended: either a workflow exception or the exit code it
     * returned.
     */
    fun onWorkflowError(exception: IxsafenWorkflow.WorkflowException)
    fun onExitCode(exitCode: ExitCode)
}
