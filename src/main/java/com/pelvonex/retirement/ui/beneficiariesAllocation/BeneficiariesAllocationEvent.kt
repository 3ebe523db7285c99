/*
 * User actions on the beneficiaries allocation screen: clicks and a scroll notice have no data, so
 * each is a singleton, while value changes are data classes that carry a timestamp along with the
 * amount.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation

import com.pelvonex.architecture.flow.mvi.MviEvent
import java.math.BigDecimal

sealed interface BeneficiariesAllocationEvent : MviEvent {

    data object OnAutoClick : BeneficiariesAllocationEvent

    data object OnNextClick : BeneficiariesAllocationEvent

    data object OnBackClick : BeneficiariesAllocationEvent

    data object OnEditBeneficiariesClick : BeneficiariesAllocationEvent

    data object OnScrolled : BeneficiariesAllocationEvent

    data class OnSetVolume(
        val timestamp: Long,
        val newValue: BigDecimal
    ) : BeneficiariesAllocationEvent

    /**
     * Unlike OnSetVolume, newValue here may be null, so a typed entry can arrive without any
     * amount.
     */
    data class OnValueType(
        val timestamp: Long,
        val newValue: BigDecimal?
    ) : BeneficiariesAllocationEvent

    data class OnInputFocusChange(
        val timestamp: Long,
        val actualValue: BigDecimal?,
        val isFocused: Boolean
    ) : BeneficiariesAllocationEvent
}
