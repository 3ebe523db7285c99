package com.pelvonex.designsystem.profit.componentsnew

/**
 * Style choices of the skeleton preview.
 */
internal enum class SkeletonStyle {
    PILL,
    SQUARE,
    CIRCLE,
    RECTANGLE,
    TEXT,
}
