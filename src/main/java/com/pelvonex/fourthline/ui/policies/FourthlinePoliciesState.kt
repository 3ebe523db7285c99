/*
 * Holds the immutable screen state of the policies flow: the loaded policy list, confirmation, a
 * request result, and four flags that default to false.
 */
package com.pelvonex.fourthline.ui.policies

import com.pelvonex.fourthline.domain.model.FourthlinePolicy
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

/**
 * requestResource is nullable while policies is not, so a state can exist with no request result
 * at all.
 */
internal data class FourthlinePoliciesState(
    val policies: Resource<List<FourthlinePolicy>>,
    val isConfirmed: Boolean,
    val requestResource: Resource<String>?,
    val isSdkError: Boolean = false,
    val needUpdate: Boolean = false,
    val isInvalidWorkflowError: Boolean = false,
    val forceProdEnv: Boolean = false
) : MviState {
    companion object {
        /** Policies loading, nothing confirmed or sent yet. */
        val Default = FourthlinePoliciesState(policies = Resource.Loading, isConfirmed = false, requestResource = null)
    }
}
