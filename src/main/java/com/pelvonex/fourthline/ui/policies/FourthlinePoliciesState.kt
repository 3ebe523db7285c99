package com.pelvonex.fourthline.ui.policies

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

/**
 * Only policies, isConfirmed and requestResource must be supplied; every flag starts false.
 */
data class FourthlinePoliciesState(
    val policies: Resource,
    val isConfirmed: Boolean,
    val requestResource: Resource?,
    val isSdkError: Boolean = false,
    val needUpdate: Boolean = false,
    val isInvalidWorkflowError: Boolean = false,
    val forceProdEnv: Boolean = false
) : MviState
