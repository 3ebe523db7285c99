package com.pelvonex.designsystem.profit2.components

/**
 * Internal to this module. It covers the four Skeleton.Style kinds plus text.
 */
internal enum class SkeletonStyle {
    PILL,
    SQUARE,
    CIRCLE,
    RECTANGLE,
    TEXT
}
