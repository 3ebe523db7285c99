/*
 * Checks that the trading part of the navigation graph reaches the expected screens. Each chain
 * starts on the home screen with main(), moves by a direction object or a deep link, and checks
 * the shown screen's name with expect. The next step then goes from the screen just reached.
 * Because expect and link return their receiver, every step in a chain works on the same
 * controller and back stack, so each direction must be valid from the screen before it. A new
 * main() call builds a new AppNavigation, so separate chains share no state held in that object.
 */
package com.pelvonex.xmobile2

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.instrumentGroups.ui.addToGroup.AddToGroupDialogDirections
import com.pelvonex.instrumentinfo.ui.InstrumentInfoFragmentDirections
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetType
import com.pelvonex.navigationCenter.navigation.domain.argument.SentimentDisplayMode
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupDialogDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.BrowseViewDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.CalendarDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.HotInstrumentsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.SentimentsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.instrumentInfo.NewInstrumentInfoDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.HistoryDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.InstrumentSearchDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.PortfolioDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.PositionDetailsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.search.SearchDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.CashNewOrderDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.CfdNewOrderDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.IkeNewOrderDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.NewOrderLegacyDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.annotation.NewOrderRestrictedDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.MyTradesWithHistoryDirection
import com.pelvonex.portfolio.cashOperations.ui.navigation.CashOperationDetailsDirection
import com.pelvonex.portfolio.closedPositions.ui.navigation.ClosedPositionDetailsDirection
import com.pelvonex.portfolio.closedPositions.ui.navigation.ClosedPositionsFiltersDirection
import com.pelvonex.portfolio.openPositions.ui.sort.SortOpenPositionsDirection
import com.pelvonex.portfolio.closedPositions.ui.navigation.ClosedPositionsSourceFiltersDirection
import com.pelvonex.portfolio.ui.portfolio.PortfolioSectionsFragmentDirections
import com.pelvonex.portfolio.ui.portfolio.proxy.PortfolioProxyFragmentDirections
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.navigation.model.OrderConfirmationDirection
import com.pelvonex.trading.orderconfirmation.ui.OrderConfirmationFragmentDirections
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.di.module.navi.direction.ClosePartialPositionDirection
import com.pelvonex.xmobile2.di.module.navi.direction.PriceAlertDirection
import com.pelvonex.xmobile2.di.module.navi.direction.TopMovers
import com.pelvonex.xmobile2.ui.instrumentgroups.InstrumentGroupsListFragmentDirections
import com.pelvonex.xmobile2.ui.neworderlegacy.NewOrderLegacyFragmentDirections
import com.pelvonex.xmobile2.ui.positiondetails.PositionDetailsFragmentArgs
import com.pelvonex.xmobile2.ui.trading.groups.TradingFragmentDirections
import com.pelvonex.xmobile2.ui.wallet.WalletFragmentDirections
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData as LegacyConfirmationData

/**
 * The trading part of the app's graph: from the home screen, each job's entry as the code builds it
 * reaches the job's screen, and the screen's own directions lead on.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
@OptIn(NewOrderRestrictedDirection::class)
class TradeNavigationTest {

    /**
     * Every chain starts here, so a leg begins on the home screen rather than where the previous
     * chain stopped.
     */
    private fun main() = AppNavigation().toMain()

    /**
     * Navigates by the direction's deep-link request instead of an action. This is how the
     * ExternalModuleDirection destinations used here are reached: history, my trades with history,
     * instrument search and calendar.
     */
    private fun AppNavigation.link(direction: ExternalModuleDirection) =
        apply { controller.navigate(direction.deepLinkRequest) }

    /**
     * The expected name comes first, so a failing check reports the two names the right way round.
     * Returning the receiver lets the next navigate start from the screen just checked.
     */
    private fun AppNavigation.expect(screen: String) = apply { assertEquals(screen, this.screen) }

    /**
     * Market watch to watchlists, legacy ticket to instrument details and price alert, position
     * details to closing; each leg starts again from home.
     */
    @Test
    fun `the market watch opens its watchlists, the legacy ticket its instrument details and price alert, a position its closing`() {
        // The NEWS page still lands on TradingFragment. From there the default-groups action leads
        // on, then the edit of group 3.
        main().navigate(TradingDirection(TradingDirection.Page.NEWS)).expect("TradingFragment")
            .navigate(TradingFragmentDirections.actionTradingFragmentToDefaultGroups()).expect("InstrumentGroupsListFragment")
            .navigate(InstrumentGroupsListFragmentDirections.actionToInstrumentGroupEdit(3)).expect("EditInstrumentGroupFragment")
        main().navigate(NewOrderLegacyDirection("EURUSD", 1)).expect("NewOrderLegacyFragment")
            .navigate(NewOrderLegacyFragmentDirections.actionToInstrumentDetails("EURUSD")).expect("InstrumentInfoFragment")
        // Goes straight from the ticket to the price alert without checking the ticket screen
        // first.
        main().navigate(NewOrderLegacyDirection("EURUSD", 1)).navigate(PriceAlertDirection("EURUSD")).expect("PriceAlertFragment")
        val position = main().navigate(PositionDetailsDirection("EURUSD", "7")).expect("PositionDetailsFragment")
        // The two !! operators fail the test if there is no current back-stack entry or it has no
        // arguments.
        val args = PositionDetailsFragmentArgs.fromBundle(position.controller.currentBackStackEntry!!.arguments!!)
        // The args read back must equal the two strings passed to PositionDetailsDirection, in the
        // same order.
        assertEquals("EURUSD" to "7", args.primaryArg to args.secondaryArg)
        position.navigate(ClosePartialPositionDirection("EURUSD", "7")).expect("ClosePositionFragment")
    }

    /**
     * Each ticket is opened from home, but only the CFD ticket is followed on to the confirmation.
     */
    @Test
    fun `the order tickets lead to the order confirmation and its sheets`() {
        main().navigate(CashNewOrderDirection(1, "AAPL.US", false)).expect("CashNewOrderFragment")
        main().navigate(IkeNewOrderDirection(1, IpaxExecutor.Default, true)).expect("IkeNewOrderFragment")
        // The confirmation is given a Delete of order 1 with the CFD confirm type. From it, the
        // fractional shares sheet opens with "0.5" and true.
        main().navigate(CfdNewOrderDirection(1, "EURUSD", false)).expect("CfdNewOrderFragment")
            .navigate(OrderConfirmationDirection(confirmationData = ConfirmationData.Delete("1", setOf(1L)), confirmType = ConfirmType.CFD))
            .expect("OrderConfirmationFragment")
            .navigate(OrderConfirmationFragmentDirections.toFractionalSharesInfo("0.5", true)).expect("FractionalSharesInfoBottomSheet")
        // The legacy confirmation is reached through the mobile graph's own action with legacy
        // close-positions data. Its screen has the same name as the new confirmation.
        val legacy = main().navigate(
            MobileNavigationDirections.toOrderConfirmationNavigation(
                LegacyConfirmationData.Close.Positions("EURUSD", BigDecimal.ONE, listOf("7"))
            )
        ).expect("OrderConfirmationFragment")
        // Compares the destination id, because the screen name alone cannot tell the legacy
        // confirmation from the new one.
        assertEquals(R.id.orderConfirmationLegacyFragment, legacy.controller.currentDestination?.id)
    }

    /**
     * The portfolio proxy screen leads either to the new sections or to the legacy wallet; both
     * ways are followed.
     */
    @Test
    fun `the portfolio opens its sections, the legacy wallet and the history with its details and filters`() {
        // openNewPortfolio(true) leads to the sections, whose myTrades action opens my trades.
        main().navigate(PortfolioDirection).expect("PortfolioProxyFragment")
            .navigate(PortfolioProxyFragmentDirections.openNewPortfolio(true)).expect("PortfolioSectionsFragment")
            .navigate(PortfolioSectionsFragmentDirections.myTrades()).expect("MyTradesFragment")
        // The legacy branch goes through the wallet to the details of history position "5".
        main().navigate(PortfolioDirection)
            .navigate(PortfolioProxyFragmentDirections.openLegacyPortfolio()).expect("WalletFragment")
            .navigate(WalletFragmentDirections.toHistoryPositionDetails("5")).expect("HistoryPositionDetailsFragment")
        // History is reached only by deep link, and its filters open the source filters in turn.
        main().link(HistoryDirection).expect("HistoryFragment")
            .navigate(ClosedPositionsFiltersDirection(true)).expect("ClosedPositionsFiltersFragment")
            .navigate(ClosedPositionsSourceFiltersDirection).expect("ClosedPositionsSourceFiltersFragment")
        // The detail directions take no arguments, so each one is reached from a fresh history
        // link.
        main().link(HistoryDirection).navigate(ClosedPositionDetailsDirection).expect("ClosedPositionDetailsFragment")
        main().link(HistoryDirection).navigate(CashOperationDetailsDirection).expect("CashOperationDetailsFragment")
        // My trades with history opens by deep link; its sort sheet is the sort directions'
        // target.
        main().link(MyTradesWithHistoryDirection).expect("MyTradesWithHistoryFragment")
            .navigate(SortOpenPositionsDirection).expect("SortPositionsBottomSheet")
    }

    /**
     * Each destination here is reached from home; the ones that have their own directions are
     * followed one step further.
     */
    @Test
    fun `instrument info, watchlists, search, browse view with top movers, hot instruments, sentiment and calendar are reached from home`() {
        // Instrument 4's info opens the field bottom sheet for the EBIDTA field type.
        main().navigate(NewInstrumentInfoDirection(4)).expect("InstrumentInfoFragment")
            .navigate(InstrumentInfoFragmentDirections.actionInstrumentInfoFragmentToInstrumentInfoBottomSheet(FieldBottomSheetType.EBIDTA))
            .expect("FieldBottomSheetFragment")
        // The create-group dialog is given the same three arguments as the add-to-group dialog it
        // opens from.
        main().navigate(AddToGroupDialogDirection("EURUSD", "4", "trading")).expect("AddToGroupDialog")
            .navigate(AddToGroupDialogDirections.toCreateGroupDialog("EURUSD", "4", "trading")).expect("AddToGroupCreateNewGroupDialog")
        main().navigate(SearchDirection(IpaxExecutor.Default)).expect("SearchFragment")
        // Instrument search is reached by deep link, with the group-edit flag set.
        main().link(InstrumentSearchDirection(isGroupEdit = true)).expect("SearchInstrumentBaseFragment")
        // A Bundle's getBoolean yields false for a missing key, so true shows the flag really
        // reached the destination's arguments.
        assertEquals(true, AppNavigation().toMain().link(InstrumentSearchDirection(isGroupEdit = true))
            .controller.currentBackStackEntry?.arguments?.getBoolean("isGroupEdit"))
        // The top movers details open from the browse view with a title, a type, a layout and a
        // flag.
        main().navigate(BrowseViewDirection).expect("BrowseViewFragment")
            .navigate(TopMovers("Top movers", "GAINERS", "LIST", true)).expect("TopMoversDetailsFragment")
        main().navigate(HotInstrumentsDirection).expect("HotInstrumentsFragment")
        // Sentiment opens in its trading display mode; the calendar on the next line is another
        // deep-link destination.
        main().navigate(SentimentsDirection(SentimentDisplayMode.TRADING)).expect("SentimentFragment")
        main().link(CalendarDirection).expect("CalendarFragment")
    }
}
