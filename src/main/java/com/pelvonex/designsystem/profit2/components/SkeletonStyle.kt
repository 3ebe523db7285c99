package com.pelvonex.designsystem.profit2.components

/**
 * Private to this file. It covers the four Skeleton.Style kinds plus text.
 */
private enum class SkeletonStyle {
    PILL,
    SQUARE,
    CIRCLE,
    RECTANGLE,
    TEXT
}
