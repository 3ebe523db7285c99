/*
 * Holds four flags for the amount investment calculator: whether the input is valid, whether
 * previous and next steps are available, and whether a change is in progress. Equality, hashing
 * and text output are written by hand over exactly these flags.
 */
package com.pelvonex.xmobile2.domain.models.amountinvestment.calculator

class AmountInvestmentCalculatorState(
    val valid: Boolean,
    val previousAvailable: Boolean,
    val nextAvailable: Boolean,
    val isChanging: Boolean,
) {
    /**
     * Two states are equal only when all four flags match. The identity check returns early for
     * the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountInvestmentCalculatorState) return false

        if (valid != other.valid) return false
        if (previousAvailable != other.previousAvailable) return false
        if (nextAvailable != other.nextAvailable) return false
        return isChanging == other.isChanging
    }

    /**
     * Folds the four flag hashes together with the multiplier 31. Equal states therefore always
     * hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        var result = valid.hashCode()
        result = 31 * result + previousAvailable.hashCode()
        result = 31 * result + nextAvailable.hashCode()
        result = 31 * result + isChanging.hashCode()
        return result
    }

    override fun toString(): String {
        return "AmountInvestmentCalculatorState(valid=$valid, previousAvailable=$previousAvailable, nextAvailable=$nextAvailable, isChanging=$isChanging)"
    }

    companion object {
        /**
         * The starting state is valid, with both previous and next available and no change in
         * progress.
         */
        fun getDefault() = AmountInvestmentCalculatorState(
            valid = true,
            previousAvailable = true,
            nextAvailable = true,
            isChanging = false
        )
    }
}
