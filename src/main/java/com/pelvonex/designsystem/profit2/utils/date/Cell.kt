package com.pelvonex.designsystem.profit2.utils.date

/**
 * Represents a cell within a date picker grid.
 *
 */
sealed interface Cell {
    /**
     * Represents the possible states of a [Cell].
     *
     * - [NONE]: Default state, surrounded by a fully rounded shape
     * - [SINGLE]: Surrounded by a fully rounded shape
     * - [RANGE_FIRST]: Surrounded by a left hand side rounded shape
     * - [RANGE_CENTER]: Surrounded by a rectangle shape
     * - [RANGE_LAST]: Surrounded by a right hand side rounded shape
     */
    enum class State {
        /**
         * When NONE is passed as disabledState, the day cell stays enabled. Any other value
         * disables the cell and sets its shape.
         */
        NONE,
        SINGLE,
        RANGE_FIRST,
        RANGE_CENTER,
        RANGE_LAST,
    }
}
