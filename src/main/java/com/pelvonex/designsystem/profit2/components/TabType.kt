package com.pelvonex.designsystem.profit2.components

/**
 * Private, so only code in this file can use it.
 */
private enum class TabType {
    TEXT,
    ICON,
    SLOT
}
