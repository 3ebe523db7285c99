package com.pelvonex.designsystem.profit2.utils.layouts

/**
 * Declares no members; it only groups the State values.
 */
internal interface InputLayout {
    enum class State {
        ENABLED,
        DISABLED,
        ERROR,
        READ_ONLY
    }
}
