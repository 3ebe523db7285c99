package com.pelvonex.xmobile2.ui.trading.groups

import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import kotlinx.coroutines.flow.Flow

/**
 * The trading screen's view model as its fragment uses it: the pager state and welcome-video
 * streams, and the actions of the tabs, the groups button and the welcome video.
 */
interface ITradingViewModel {
    val viewPagerStateFlow: Flow<TradingViewPagerState>
    val welcomeVideoVisibleFlow: Flow<Boolean>

    fun initializeWithPage(page: TradingDirection.Page?)
    fun onTabChosen(index: Long)
    fun onGroupChanged(currentGroup: InstrumentGroup)
    fun navigateToDefaultGroups()
    fun playWelcomeVideo()
    fun closeWelcomeVideo()
}
