/*
 * Turns status-bar user actions into analytics events sent through IAnalyticsTrackerFacade, mixing
 * legacy DeprecatedEvent constants with typed Event objects. Typed events other than the interest
 * help event take their Param.Location from the current ScreenState, mostly via toLocation, so
 * that one mapping is shared by deposit, header-extend and instrument-search tracking. Navigation
 * tracking dispatches on the NavDirections subtype, and unknown directions are logged as warnings
 * instead of thrown. The first-deposit event goes through ISingleEventVerifier and is the only
 * path returning a Completable.
 */
package com.pelvonex.statusBar.ui.analytics

import androidx.navigation.NavDirections
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.provider.ITrackersProvider
import com.pelvonex.monitoring.analytics.singleEventVerifier.ISingleEventVerifier
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.CalendarFilterDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.interest.InterestInfoDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.CashOperationsFiltersDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.ClosedPositionsFiltersDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.InstrumentSearchDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.status.DepositMoneyDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.status.OpenRealAccountDirections
import com.pelvonex.statusBarCommon.domain.ScreenState
import io.reactivex.rxjava3.core.Completable
import javax.inject.Singleton
import javax.inject.Inject

/**
 * One shared instance holds only injected collaborators and keeps no mutable state of its own.
 */
@Singleton
class StatusAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val singleEventVerifier: ISingleEventVerifier,
    private val trackersProvider: ITrackersProvider,
    private val logger: ILogger
) : IStatusAnalytics {

    /**
     * Used as a value with no else branch, this when must cover every ScreenState, so a new
     * subtype stops compilation until it is mapped here; some states get fixed strings, others are
     * built from Location constants through fromFirst or fromSecond.
     */
    private fun toLocation(screenState: ScreenState): Param.Location = when (screenState) {
        ScreenState.BrowseView -> Param.Location.fromFirst(Location.Discover.Main)

        // All four portfolio tabs collapse to one location, so their events cannot be told apart
        // by location; the cash-operations and closed-positions subtypes below are matched with
        // is, so every instance reports HistoryMain whatever data it carries.
        ScreenState.NewPortfolio.OpenPositions,
        ScreenState.NewPortfolio.PendingOrders,
        ScreenState.NewPortfolio.Proxy,
        ScreenState.NewPortfolio.Default -> Param.Location(value = "PortfolioMain")

        is ScreenState.NewPortfolio.CashOperations,
        is ScreenState.NewPortfolio.ClosedPositions -> Param.Location(value = "HistoryMain")

        ScreenState.NewsList -> Param.Location.fromFirst(Location.News.Main)

        // Trading tabs mostly use short fixed codes; WatchList alone is built from a Location
        // constant.
        ScreenState.Trading.Favorites -> Param.Location(value = "FAV")
        ScreenState.Trading.Hot -> Param.Location(value = "HOT")
        ScreenState.Trading.News -> Param.Location(value = "MarketWatchNews")
        ScreenState.Trading.Sentiments -> Param.Location(value = "SEN")
        ScreenState.Trading.Social -> Param.Location(value = "Social")
        ScreenState.Trading.WatchList -> Param.Location.fromSecond(Location.MarketWatch.WatchList)

        // Each wallet tab maps to its own Location constant, unlike the NewPortfolio tabs above
        // which share strings.
        ScreenState.Wallet.CashOperations -> Param.Location.fromFirst(Location.CashOperations)
        ScreenState.Wallet.ClosedPositions -> Param.Location.fromFirst(Location.ClosedPositions)
        ScreenState.Wallet.OpenPositions -> Param.Location.fromFirst(Location.OpenPositions)
        ScreenState.Wallet.PendingOrders -> Param.Location.fromFirst(Location.PendingOrders)

        ScreenState.Bonds -> Param.Location.fromSecond(Location.Save.BondsList)
        // Save and Interest share the SaveMain location.
        ScreenState.Save,
        ScreenState.Interest -> Param.Location(value = "SaveMain")
        ScreenState.Savings -> Param.Location.fromSecond(Location.Save.InvestmentPlansList)
    }

    /**
     * Overrides the per-tab mapping for Trading: Trading.Hot reports Trading here where toLocation
     * would give HOT; every other state falls through to toLocation.
     */
    private fun trackInstrumentSearch(screenState: ScreenState) {
        val location: Param.Location = when (screenState) {
            is ScreenState.Trading -> Param.Location(value = "Trading")
            else -> toLocation(screenState)
        }
        analyticsTrackerFacade.trackEvent(Event.InstrumentSearch(location = location))
    }

    /**
     * The value records where the deposit was tapped: HeaderExtend when the header is expanded,
     * MainButton otherwise.
     */
    override fun trackDepositMoney(screenState: ScreenState, isExpanded: Boolean) {
        analyticsTrackerFacade.trackEvent(
            Event.FundsEdit(
                action = Param.Action.DepositMoney,
                value = Param.Value(if (isExpanded) "HeaderExtend" else "MainButton"),
                location = toLocation(screenState)
            )
        )
    }

    /**
     * Hands FIRST_DEPOSIT and a sending lambda to the verifier and returns its Completable
     * unchanged; the lambda forwards the event it receives to trackersProvider.eventsTrackers, the
     * only call here that names its trackers explicitly.
     */
    override fun trackFirstDeposit(): Completable =
        singleEventVerifier.sendSingleEvent(DeprecatedEvent.FIRST_DEPOSIT) {
            analyticsTrackerFacade.trackDeprecatedEvent(
                event = it,
                analytics = trackersProvider.eventsTrackers
            )
        }

    override fun trackNavigation(navDirection: NavDirections, screenState: ScreenState) {
        // Dispatches on the concrete direction type, and screenState matters only for instrument
        // search; an unmatched direction is reported to the logger as an IllegalArgumentException
        // warning rather than thrown, so the caller sees no exception.
        when (navDirection) {
            is InstrumentSearchDirection -> {
                // One action yields two events: the legacy OPEN_ADD_INSTRUMENT first, then the
                // typed InstrumentSearch event.
                analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_ADD_INSTRUMENT)
                trackInstrumentSearch(screenState)
            }
            is OpenRealAccountDirections -> {
                analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_ACCOUNT_INTELLIGENT_BUTTON)
            }
            is DepositMoneyDirections -> {
                analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.DEPOSIT_MONEY_INTELLIGENT_BUTTON)
            }
            is CashOperationsFiltersDirection,
            is ClosedPositionsFiltersDirection,
            is CalendarFilterDirection -> {
                // The three filter screens share this single legacy event, so they are not
                // distinguished.
                analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_FILTERS)
            }
            is InterestInfoDirection -> {
                // Value and location are fixed here, independent of the current screen state.
                analyticsTrackerFacade.trackEvent(
                    event = Event.HelpOpen(
                        value = Param.Value("BasicInfo"),
                        location = Param.Location(value = "InterestMain")
                    )
                )
            }
            else -> logger.logWarningException(IllegalArgumentException("Unsupported NavDirections: $navDirection"))
        }
    }

    override fun trackSwitchToRealIntelligentButton() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SWITCH_TO_REAL_INTELLIGENT_BUTTON)
    }

    override fun trackAccountIndicators(screenState: ScreenState) {
        // Sends two events in order: the legacy indicator event, then a typed HeaderExtend with
        // value AccountValue located by the screen state.
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SHOW_ACCOUNT_INDICATORS)

        analyticsTrackerFacade.trackEvent(
            Event.HeaderExtend(
                value = Param.Value("AccountValue"),
                location = toLocation(screenState)
            )
        )
    }
}
