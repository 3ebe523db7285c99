/*
 * Loaded allocation screen data, used as an MVI state: the row states, a BigDecimal total, the
 * allocation bar fraction and text, and flags for total validity and navigation.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation

import com.pelvonex.architecture.flow.mvi.MviState
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList

data class Content(
    val beneficiaryAllocationStates: ImmutableList<BeneficiaryAllocationState>,
    val total: BigDecimal,
    val allocationBarPercent: Float,
    val allocationBarText: String,
    val isTotalValid: Boolean,
    val isNavigationAvailable: Boolean,
) : MviState
