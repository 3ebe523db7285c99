package com.pelvonex.designsystem.profit2.components

import androidx.compose.ui.unit.Dp

/**
 * Component types, which are predefined visualizations of Skeleton.
 */
sealed interface Skeleton {
    /**
     * Each style exposes a height, and its private constructor means instances can be created only
     * inside that style class.
     */
    sealed class Style {
        abstract val height: Dp

        data class Rectangle private constructor(override val height: Dp): Style()

        data class Circle private constructor(override val height: Dp): Style()

        data class Square private constructor(override val height: Dp): Style()

        data class Pill private constructor(override val height: Dp): Style()
    }
}
