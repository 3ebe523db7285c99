/*
 * Holds the allocation screen's UI state: whether the setup mode is new, plus the Content wrapped
 * in a Resource.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

@Immutable
data class BeneficiariesAllocationState(
    val isSetUpModeNew: Boolean,
    val state: Resource<Content>,
) : MviState
