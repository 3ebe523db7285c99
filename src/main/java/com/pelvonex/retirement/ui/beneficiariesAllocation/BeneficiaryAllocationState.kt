/*
 * Holds one beneficiary row's display state: the beneficiary with its timestamp, flags enabling
 * the minus and plus controls, and flags for being above or below a limit.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation

import androidx.compose.runtime.Immutable
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryWithTimestamp
import com.pelvonex.retirementAccount.domain.model.Beneficiary

@Immutable
data class BeneficiaryAllocationState(
    val beneficiaryWithTimestamp: BeneficiaryWithTimestamp =
        BeneficiaryWithTimestamp(
            0L,
            Beneficiary(),
        ),
    val isMinusEnabled: Boolean = false,
    val isPlusEnabled: Boolean = false,
    val isAboveLimit: Boolean = false,
    val isBelowLimit: Boolean = false,
)
