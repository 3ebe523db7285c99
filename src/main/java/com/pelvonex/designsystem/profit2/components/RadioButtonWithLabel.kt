package com.pelvonex.designsystem.profit2.components

interface RadioButtonWithLabel {

    /**
     * RadioButtonWithLabel state definition
     */
    enum class State {
        /**
         * Any exhaustive when over this enum needs a branch per constant.
         */
        ENABLED,
        DISABLED,
        ERROR;
    }
}
