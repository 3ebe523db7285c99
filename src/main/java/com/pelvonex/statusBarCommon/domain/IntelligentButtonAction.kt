/*
 * Lists the five actions an intelligent button can carry, EMPTY included.
 */
package com.pelvonex.statusBarCommon.domain

enum class IntelligentButtonAction {
    EMPTY, REGISTER, SWITCH_TO_REAL, VERIFY_ACCOUNT, MANAGE_FUNDS
}
