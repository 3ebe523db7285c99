/*
 * Declares what the More menu screen reads from its view model: a relay for refer-friend signals,
 * a one-shot error message event and one MenuRow per menu entry. Fixed rows are returned directly,
 * while the others come as LiveData so they can change after the menu is built.
 */
package com.pelvonex.more.ui.list

import androidx.lifecycle.LiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent

/**
 * The refer-friend relay is a PublishRelay, which keeps no last value, so only current
 * subscribers receive its signals.
 */
interface IMoreViewModel : IBaseViewModel {

    fun getReferFriendRelay(): PublishRelay<Unit>
    /**
     * Being a SingleLiveEvent, each error message is meant to reach the screen once rather than
     * being replayed.
     */
    fun getErrorMessageEvent(): SingleLiveEvent<String>
    fun getCalendarRow(): MenuRow
    fun getEducationRow(): MenuRow
    fun getMyAccountRow(): MenuRow
    fun getSettingsRow(): MenuRow
    fun getHelpCenterRow(): MenuRow
    fun getDeveloperRow(): MenuRow
    fun getFeatureFlagsRow(): MenuRow
    fun getLogoutRow(): MenuRow
    /**
     * These rows, unlike the ones above, arrive as LiveData, so their content, visibility or badge
     * can be updated while the menu is already showing.
     */
    fun getWelcomeVideoRow(): LiveData<MenuRow>
    fun getEWalletRow(): LiveData<MenuRow>
    fun getNewsRow(): LiveData<MenuRow>
    fun getSocialProfileRow(): LiveData<MenuRow>
    fun getReferFriendRow(): LiveData<MenuRow>
    fun getManageFundsRow(): LiveData<MenuRow>
    fun getGiveShareRow(): LiveData<MenuRow>
}
