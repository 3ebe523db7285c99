/*
 * Lists each user action and load request that the retirement overview screen sends into its MVI
 * flow, each as a singleton object carrying no data.
 */
package com.pelvonex.retirement.ui.retirementOverview

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface RetirementOverviewEvent : MviEvent {
    /**
     * A load request rather than a click; it asks for the deposit limit and position counts.
     */
    data object GetAccountDepositLimitWithPositionInfo : RetirementOverviewEvent
    data object OnBackClick : RetirementOverviewEvent
    data object OnInvestClick : RetirementOverviewEvent
    data object OnTopUpClick : RetirementOverviewEvent
    data object OnManageClick : RetirementOverviewEvent
    data object OnReloadClick : RetirementOverviewEvent
    data object OnMarketValueClick : RetirementOverviewEvent
    data object OnFreeFundsClick : RetirementOverviewEvent
    data object OnRemainingLimitClick : RetirementOverviewEvent
}
