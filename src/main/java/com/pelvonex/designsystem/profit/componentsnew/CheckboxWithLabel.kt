package com.pelvonex.designsystem.profit.componentsnew

/**
 * These enums are distinct types from CheckboxNew's despite identical entries, so values must be
 * mapped between them.
 */
interface CheckboxWithLabel {
    enum class State {
        ENABLED,
        DISABLED,
        ERROR
    }

    enum class Selection {
        UNCHECKED,
        INDETERMINATED,
        CHECKED
    }
}
