/*
 * Describes a calculator that emits its allocation State as a Flowable and changes it through
 * setState and per-fund weight, selection and removal calls; weights are integers keyed by fund
 * id.
 */
package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator

import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.savingsportfolio.domain.model.Fund
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface IFundsAllocationCalculator : IValueCalculator {

    data class State(
        val cashReserve: Int = 0,
        val total: Int = 0,
        val weights: Map<String, Int> = emptyMap(),
        val initialWeights: Map<String, Int> = emptyMap(),

        val buffer: Int = 0,
        val minAllocationValue: Int = 0,
        val funds: List<Fund> = emptyList(),
        val hasUserChangedWeights: Boolean = false,
    ) {

        /**
         * Weight left once the buffer is set aside, e.g. a buffer of 5 leaves 95.
         */
        val remainingWeight get() = 100 - buffer
        val isTotalWithinLimit get() = total <= 100
        /**
         * Unlike isTotalWithinLimit, this also rejects totals below 1, so 0 fails here but passes
         * there.
         */
        val isTotalInRange get() = total >= 1 && total < 101
        /**
         * Finds the fund with this ticker, then reads its weight by fund id; returns -1 when no
         * weight is found.
         */
        fun getWeightForTicker(
            ticker: String,
        ): Int = weights[funds.find { it.ticker == ticker }?.id ?: ""] ?: -1
    }

    fun observeState(): Flowable<State>

    fun reset()

    fun setState(
        funds: List<Fund>,
        weights: Map<String, Int>,
        initialWeights: Map<String, Int>,
        minAllocationValue: Int,
        buffer: Int,
        hasUserChangedWeights: Boolean? = null,
    )

    fun setFundWeight(fundId: String, weight: Int?)

    fun clearFundWeight(fundId: String): Completable

    fun setSelectAllocation(isSelectAllocation: Boolean)

    fun selectFund(fundId: String)

    fun deselectFund(fundId: String)

    fun removeFund(fundId: String)
}
