/*
 * Selection controls the action list preview can attach to an item.
 */
package com.pelvonex.designsystem.profit.componentsnew

internal enum class ActionListSelectionType {
    NONE,
    CHECKBOX,
    RADIO,
    TOGGLE
}
