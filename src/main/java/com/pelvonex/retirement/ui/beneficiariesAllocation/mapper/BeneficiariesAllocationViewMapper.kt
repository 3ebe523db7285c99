/*
 * Turns a beneficiary list and stepper data into a single successful Content view state. Each
 * beneficiary's percent is looked up by timestamp in the stepper weights, and each weight sets its
 * stepper flags. The stepper total drives the allocation bar, its label and whether the user may
 * proceed.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation.mapper

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryWithTimestamp
import com.pelvonex.retirement.ui.beneficiariesAllocation.BeneficiaryAllocationState
import com.pelvonex.retirement.ui.beneficiariesAllocation.Content
import com.pelvonex.retirement.ui.beneficiariesAllocation.calculator.SteppersData
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.collections.immutable.toImmutableList

@Singleton
internal class BeneficiariesAllocationViewMapper @Inject constructor(
    private val stringFormatter: IStringFormatter
) : IBeneficiariesAllocationViewMapper {
    companion object {
        private val ONE = BigDecimal.ONE
        /**
         * 100 is both the cap for one stepper and the total the label counts down to.
         */
        private val MAX_STEPPER_VALUE = BigDecimal.valueOf(100L)
    }

    /**
     * getTotal and isWithinLimit are each called three times, so they must return the same value
     * on every call. One validity result gates the bar, isTotalValid and navigation together.
     */
    override fun map(
        beneficiariesWithTimestamp: List<BeneficiaryWithTimestamp>,
        steppersData: SteppersData
    ) = Resource.Success(
        Content(
            beneficiaryAllocationStates = toAllocationStates(
                beneficiariesWithTimestamp = beneficiariesWithTimestamp,
                steppersData = steppersData
            ),
            total = steppersData.getTotal(),
            allocationBarPercent = toProgress(
                total = steppersData.getTotal(),
                isTotalValid = steppersData.isWithinLimit()
            ),
            allocationBarText = buildRemainingLabel(steppersData.getTotal()),
            isTotalValid = steppersData.isWithinLimit(),
            isNavigationAvailable = steppersData.isWithinLimit()
        )
    )

    private fun toAllocationStates(
        beneficiariesWithTimestamp: List<BeneficiaryWithTimestamp>,
        steppersData: SteppersData
    ) = beneficiariesWithTimestamp.map { beneficiariesWithTimestamp ->
        val weight = steppersData.weights[beneficiariesWithTimestamp.timestamp] ?: BigDecimal.ZERO
        BeneficiaryAllocationState(
            beneficiaryWithTimestamp = beneficiariesWithTimestamp.copy(
                beneficiary = beneficiariesWithTimestamp.beneficiary.copy(
                    allocationPercent = steppersData.weights[beneficiariesWithTimestamp.timestamp]?.toInt()
                )
            ),
            isMinusEnabled = isAboveOne(weight),
            isPlusEnabled = isBelowMax(weight),
            isAboveLimit = isOverMax(weight),
            isBelowLimit = isBelowOne(weight)
        )
    }.toImmutableList()

    /**
     * The comparisons are strict. At exactly 100, plus is off but the weight is not over the
     * limit. At exactly 1, minus is off but the weight is not below it.
     */
    private fun isOverMax(allocationWeight: BigDecimal) = allocationWeight > MAX_STEPPER_VALUE
    private fun isBelowMax(allocationWeight: BigDecimal) = allocationWeight < MAX_STEPPER_VALUE
    private fun isBelowOne(allocationWeight: BigDecimal) = allocationWeight < ONE
    private fun isAboveOne(allocationWeight: BigDecimal) = allocationWeight > ONE

    /**
     * A total of 75 moves two places to 0.75. An invalid total shows a full bar of 1f.
     */
    private fun toProgress(
        total: BigDecimal,
        isTotalValid: Boolean
    ): Float =
        if (isTotalValid) total.movePointLeft(2).toFloat()
        else 1f

    /**
     * The exact-100 case is checked before the inclusive range. A total of 60 formats the
     * remaining "40". A total above 100 or below 0 is shown as itself.
     */
    private fun buildRemainingLabel(total: BigDecimal): String = when {
        total == MAX_STEPPER_VALUE -> stringFormatter.getString(R.string.YF)
        total in BigDecimal.ZERO..MAX_STEPPER_VALUE ->
            stringFormatter.getFormattedString(
                R.string.ZF,
                MAX_STEPPER_VALUE.subtract(total).toString()
            )

        else -> stringFormatter.getFormattedString(R.string.aG, total.toString())
    }
}
