/*
 * Declares the More screen's analytics events, mostly one argument-free method per section opened
 * or account action.
 */
package com.pelvonex.more.ui.analytics

import com.pelvonex.login.domain.logindata.model.ServerType

/**
 * Analytics of the More screen, as [MoreAnalytics] sends them.
 */
interface IMoreAnalytics {
    fun trackMenuMoreOpened()
    /**
     * Reports the menu opening with a caller-supplied string, unlike the argument-free
     * trackMenuMoreOpened.
     */
    fun trackMenuMoreOpenWithValue(value: String)
    fun trackSettingsOpened()
    fun trackEducationOpened()
    fun trackNewsOpened()
    fun trackCalendarOpened()
    fun trackHelpCenterOpened()
    fun trackDepositMoneyOpened()
    fun trackReferFriendOpened()
    fun trackMyProfileOpened()
    fun trackAccountType(serverType: ServerType)
    fun trackAccountSelected()
    fun trackAccountsListExpanded()
    fun trackAccountIntelligentButtonOpened()
}
