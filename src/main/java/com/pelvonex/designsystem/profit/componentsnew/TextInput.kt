package com.pelvonex.designsystem.profit.componentsnew

/**
 * Only holds the size and state enums used by text inputs.
 */
interface TextInput {
    enum class Size {
        S,
        M,
        L
    }

    enum class State {
        ENABLED,
        DISABLED,
        READ_ONLY,
    }
}
