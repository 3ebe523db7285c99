/*
 * Item kinds the action list preview switches between to pick a component.
 */
package com.pelvonex.designsystem.profit.componentsnew

internal enum class ActionListItemType {
    TEXT,
    TEXT_DANGER,
    INSTRUMENT,
    SLOT
}
