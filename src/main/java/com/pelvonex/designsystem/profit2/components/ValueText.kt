package com.pelvonex.designsystem.profit2.components

/**
 * Groups the enums that configure ValueText and holds no members itself.
 */
interface ValueText {
    enum class Align {
        START,
        CENTER,
        END,
    }

    enum class Type {
        DEFAULT,
        PROFIT,
        LOSS,
        WARNING,
        DISABLED,
    }

    enum class Size {
        SMALL_150,
        SMALL_175,
        SMALL_200,
        SMALL_250,
        SMALL_300,
        SMALL_400,
    }
}
