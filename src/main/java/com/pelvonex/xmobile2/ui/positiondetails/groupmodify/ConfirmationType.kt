/*
 * Two group-modify kinds; GroupModifyFactory uses them to pick text and visibility.
 */
package com.pelvonex.xmobile2.ui.positiondetails.groupmodify

enum class ConfirmationType {
    TAKE_PROFIT_CONFIRM_GROUP_MODIFY,
    STOP_LOSS_CONFIRM_GROUP_MODIFY
}
