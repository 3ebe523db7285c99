package com.pelvonex.designsystem.profit2.components

/**
 * **PinCode** component displays digit/letter input fields.
 * Element can be DISABLED, ENABLED, ERROR and READ ONLY.
 */
interface PinCode {

    /**
     * Adding a constant breaks every exhaustive when over State, and reordering changes ordinal
     * values.
     */
    enum class State {
        /**
         * **Enabled**: Element is enabled - Used as an input for typing PIN.
         */
        ENABLED,

        /**
         * **Disabled**: Element is NOT enabled.
         */
        DISABLED,

        /**
         * **Error**: Element is ready input but has error state - Used to display error.
         */
        ERROR,

        /**
         * **Read Only**: Element is only for presenting PIN.
         */
        READ_ONLY,
    }

}
