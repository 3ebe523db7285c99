package com.pelvonex.designsystem.profit2.components

/**
 * Private to this file, so no other file can use it.
 */
private enum class StateItemType {
    IMAGE,
    LOADER
}
