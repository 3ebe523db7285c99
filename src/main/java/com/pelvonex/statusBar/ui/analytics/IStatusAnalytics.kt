/*
 * Declares the analytics calls the status bar makes, most taking the current ScreenState for
 * location; only the first-deposit call is asynchronous, returning an RxJava Completable.
 */
package com.pelvonex.statusBar.ui.analytics

import androidx.navigation.NavDirections
import com.pelvonex.statusBarCommon.domain.ScreenState
import io.reactivex.rxjava3.core.Completable

interface IStatusAnalytics {

    fun trackDepositMoney(screenState: ScreenState, isExpanded: Boolean)

    fun trackFirstDeposit(): Completable

    fun trackNavigation(navDirection: NavDirections, screenState: ScreenState)

    fun trackSwitchToRealIntelligentButton()

    fun trackAccountIndicators(screenState: ScreenState)
}
