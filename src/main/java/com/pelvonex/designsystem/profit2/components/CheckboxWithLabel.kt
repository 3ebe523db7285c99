package com.pelvonex.designsystem.profit2.components

/**
 * Same entries as Checkbox, but distinct enum types, so values need mapping between them.
 */
interface CheckboxWithLabel {

    /**
     * CheckboxWithLabel's states
     */
    enum class State {
        ENABLED, DISABLED, ERROR
    }

    /**
     * CheckboxWithLabel's selection states
     */
    enum class Selection {
        UNCHECKED, INDETERMINATED, CHECKED
    }
}
