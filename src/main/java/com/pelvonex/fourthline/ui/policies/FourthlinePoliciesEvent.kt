/*
 * Defines the closed set of events that the policies screen feeds into its MVI flow. Plain clicks
 * and status signals are singleton objects, while events that carry data are data classes. A
 * `when` over the sealed interface can therefore cover every case.
 */
package com.pelvonex.fourthline.ui.policies

import com.welrora.orca.workflow.WorkflowError
import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface FourthlinePoliciesEvent : MviEvent {

    data object OnUpdateClick : FourthlinePoliciesEvent
    data object OnResetWorkflowClick : FourthlinePoliciesEvent
    data object OnConfirmClick : FourthlinePoliciesEvent
    data object OnRetryClick : FourthlinePoliciesEvent
    data object OnCloseClick : FourthlinePoliciesEvent
    data object BackClick : FourthlinePoliciesEvent
    data object OnInvalidWorkflowStatus : FourthlinePoliciesEvent
    data object OnSuccessfullyVerified : FourthlinePoliciesEvent
    /**
     * Carries the policy id and the checkbox's new checked value.
     */
    data class OnCheckboxClick(val id: String, val isChecked: Boolean) : FourthlinePoliciesEvent
    data class OnUpdateForceProdEnv(val forceProdEnv: Boolean) : FourthlinePoliciesEvent
    data class OnSdkError(val error: WorkflowError) : FourthlinePoliciesEvent
}
