package com.pelvonex.designsystem.profit2.components

interface Checkbox {

    /**
     * Checkbox's states
     */
    enum class State {
        /**
         * ERROR is in State, not Selection, so it pairs with any selection value.
         */
        ENABLED, DISABLED, ERROR
    }

    /**
     * Checkbox's selection states
     */
    enum class Selection {
        UNCHECKED, INDETERMINATED, CHECKED
    }
}
