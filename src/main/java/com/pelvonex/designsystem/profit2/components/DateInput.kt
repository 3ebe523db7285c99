package com.pelvonex.designsystem.profit2.components

/**
 * Groups the Size, Type and State options for a date input.
 */
sealed interface DateInput {
    enum class Size {
        MEDIUM_500,
        MEDIUM_600,
    }

    enum class Type {
        HORIZONTAL,
        VERTICAL,
    }

    enum class State {
        ENABLED,
        DISABLED,
        READ_ONLY,
        ERROR,
    }
}
