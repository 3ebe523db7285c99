/*
 * Holds one rollover of an instrument as an id, an instrument name, an execution date and a value,
 * with value-based equality over all four fields. Only the execution date is readable by callers.
 */
package com.pelvonex.xmobile2.domain.models.rollover

class Rollover(
    private val idRollover: Int,
    private val instrumentName: String,
    private val executionDate: Long,
    private val value: Long
) {
    fun getExecutionDate() = executionDate

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rollover) return false

        if (idRollover != other.idRollover) return false
        if (instrumentName != other.instrumentName) return false
        if (executionDate != other.executionDate) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Folds the same four fields as equals, in the same order and with multiplier 31, so instances
     * that compare equal also hash equal.
     */
    override fun hashCode(): Int {
        var result = idRollover.hashCode()
        result = 31 * result + instrumentName.hashCode()
        result = 31 * result + executionDate.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Rollover(idRollover=$idRollover, instrumentName=$instrumentName, executionDate=$executionDate," +
            " value=$value)"
    }
}
