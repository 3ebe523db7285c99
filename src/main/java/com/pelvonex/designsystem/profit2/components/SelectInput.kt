package com.pelvonex.designsystem.profit2.components

/**
 * Groups size, state and arrow options under the SelectInput name.
 */
interface SelectInput {
    enum class Size {
        MEDIUM_500,
        MEDIUM_600,
    }

    enum class State {
        ENABLED,
        DISABLED,
        ERROR,
        READ_ONLY,
    }

    enum class Arrow {
        DOWN,
        RIGHT,
    }
}
