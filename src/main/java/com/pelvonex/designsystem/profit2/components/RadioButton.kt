package com.pelvonex.designsystem.profit2.components

interface RadioButton {

    /**
     * There is no READ_ONLY here, so an exhaustive when covers just these three.
     */
    enum class State {
        /**
         * **Enabled**: Element is enabled - Used as an input for radio button.
         */
        ENABLED,

        /**
         * **Disabled**: Element is NOT enabled.
         */
        DISABLED,

        /**
         * **Error**: Element is ready input but has error state.
         */
        ERROR,
    }

}
