package com.pelvonex.designsystem.profit2.components

/**
 * Internal, so the previews in this package can use it.
 */
internal enum class TabType {
    TEXT,
    ICON,
    SLOT
}
