package com.pelvonex.designsystem.profit.componentsnew

/**
 * Same three values as RadioButtonNew.State, but a distinct type; not interchangeable.
 */
interface RadioButtonWithLabel {
    enum class State {
        ENABLED,
        DISABLED,
        ERROR
    }
}
