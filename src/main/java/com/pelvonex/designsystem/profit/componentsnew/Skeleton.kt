package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.ui.unit.Dp

interface Skeleton {
    /**
     * Every shape exposes height, so it can be read without matching the shape.
     */
    sealed class Style {
        abstract val height: Dp

        data class Rectangle(override val height: Dp) : Style()
        data class Circle(override val height: Dp) : Style()
        data class Square(override val height: Dp) : Style()
        data class Pill(override val height: Dp) : Style()
    }
}
