package com.pelvonex.designsystem.profit.componentsnew

/**
 * Holds only State; unlike MoneyInput there is no READ_ONLY value.
 */
interface RadioButtonNew {
    enum class State { ENABLED, DISABLED, ERROR }
}
