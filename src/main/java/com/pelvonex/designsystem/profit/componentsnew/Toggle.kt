package com.pelvonex.designsystem.profit.componentsnew

/**
 * A toggle has two states and no READ_ONLY, unlike TextInput.
 */
interface Toggle {
    enum class State {
        ENABLED,
        DISABLED
    }
}
