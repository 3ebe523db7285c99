package com.pelvonex.designsystem.profit.componentsnew

/**
 * This enum is private, so only SkeletonStyle.kt can reference these values.
 */
private enum class SkeletonStyle {
    PILL,
    SQUARE,
    CIRCLE,
    RECTANGLE,
    TEXT,
}
