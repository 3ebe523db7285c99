/*
 * Names each analytics screen or component as a pair of strings: contentGroup, which each branch
 * fixes in its base-constructor call, and exactLocation, which every subtype supplies and which is
 * often empty. Related screens are grouped as sealed subclasses whose nested objects or data
 * classes choose the exactLocation, while single screens are direct objects with an empty
 * exactLocation. Some branches also implement IOrderOriginRoot, so their values can be used where
 * that type is expected. The News branch is the only one here that forwards LocationParam values
 * to the base constructor.
 */
package com.pelvonex.monitoring.analytics.cons

import com.pelvonex.monitoring.analytics.interceptor.IOrderOriginRoot

/**
 * Defines a specific location within the content group.
 * HOW TO USE: Type "Location." in a text editor or repository search to see all packed subtypes (sealed classes).
 * Each subtype represents a specific screen or component in the app.
 */
abstract class Location(
    val contentGroup: String,
    private vararg val params: LocationParam,
) {
    /**
     * Each subtype sets this either by overriding it directly or through its constructor
     * parameter, and uses an empty string when no finer place within the group is given.
     */
    abstract val exactLocation: String

    /**
     * This differs from History.ClosedPositions: this object gives contentGroup "ClosedPositions"
     * with exactLocation "", while that one gives contentGroup "History" with exactLocation
     * "ClosedPositions".
     */
    data object ClosedPositions : Location("ClosedPositions") {
        override val exactLocation: String = ""
    }

    /**
     * The private constructor lets only subtypes declared inside this class body extend it, so the
     * set of History locations is fixed here; the same holds for Portfolio, Save, AppIntro and
     * MyTrades.
     */
    sealed class History private constructor(override val exactLocation: String) : Location("History") {
        data object ClosedPositions : History("ClosedPositions")
        data object CashOperations : History("CashOperations")
    }

    sealed class Discover(override val exactLocation: String) : Location("Discover"), IOrderOriginRoot {
        data object Main : Discover("Main")
        /**
         * Trending and Section both pass the section value straight through, so Trending("x") and
         * Section("x") carry the same strings but are not equal, because they are different data
         * classes.
         */
        data class Trending(private val sectionValue: String) : Discover(sectionValue)
        data class Section(private val sectionValue: String) : Discover(sectionValue)
    }

    sealed class InstrumentScreen(
        override val exactLocation: String = "",
    ) : Location("InstrumentScreen") {
        data object Default : InstrumentScreen()
        /**
         * The ticker itself becomes exactLocation, while Default falls back to the constructor's
         * empty default.
         */
        data class Ticker(private val ticker: String) : InstrumentScreen(ticker)
    }

    sealed class Portfolio private constructor(override val exactLocation: String = "") : Location("Portfolio"), IOrderOriginRoot {
        data object Main : Portfolio("Main")
        /**
         * Default passes an empty exactLocation explicitly, which is the same value the
         * constructor default would give.
         */
        data object Default : Portfolio("")
        data object OpenPositions : Portfolio("OpenPositions")
        data object PendingOrders : Portfolio("PendingOrders")
    }

    sealed class Save private constructor(override val exactLocation: String) : Location("Save") {
        data object Main : Save("Main")
        data object InvestmentPlansList : Save("InvestmentPlansList")
        data object BondsList : Save("BondsList")
    }

    sealed class InvestorProfile(override val exactLocation: String) : Location("InvestorProfile"), IOrderOriginRoot {
        data object Overview : InvestorProfile("Overview")
        data object Portfolio : InvestorProfile("Portfolio")
        data object History : InvestorProfile("History")
    }

    sealed class MySocialProfile(override val exactLocation: String) : Location("MySocialProfile"), IOrderOriginRoot {
        /**
         * These are plain objects rather than data objects, so their toString is the default
         * class-and-hash form instead of the bare name that the data objects elsewhere in this
         * class produce.
         */
        object Overview : MySocialProfile("Overview")
        object Portfolio : MySocialProfile("Portfolio")
        object History : MySocialProfile("History")
    }

    sealed class AppIntro private constructor(override val exactLocation: String) : Location("AppIntro") {
        data object Default : AppIntro("")
        /**
         * The index is appended to "Dot", so Dot(2) yields exactLocation "Dot2" under contentGroup
         * "AppIntro".
         */
        data class Dot(private val dot: Int) : AppIntro("Dot$dot")
    }

    sealed class Calendar(override val exactLocation: String) : Location("Calendar") {
        data object Main : Calendar("Main")
        data class Event(private val eventTitle: String) : Calendar(eventTitle)
    }

    sealed class Education(override val exactLocation: String) : Location("Education") {
        data object Default : Education("")
        /**
         * Unlike the other branches, the group name is repeated as a prefix: Folder("Basics")
         * yields exactLocation "Education/Basics" with contentGroup "Education".
         */
        data class Folder(private val folderName: String) : Education("Education/$folderName")
    }

    sealed class HelpCenter(override val exactLocation: String) : Location("HelpCenter") {
        data object Main : HelpCenter("Main")
    }

    sealed class MenuMore(override val exactLocation: String) : Location("MenuMore") {
        data object XStation : MenuMore("Xstation")
    }

    sealed class MyProfile(override val exactLocation: String) : Location("MyProfile") {
        /**
         * The nested object shares its parent's name, so the supertype is written in qualified
         * form as Location.MyProfile.
         */
        data object MyProfile : Location.MyProfile("MyProfile")
    }

    sealed class MarketWatch(override val exactLocation: String) : Location("MarketWatch"), IOrderOriginRoot {
        /**
         * Favorites, Hot and Sentiments report short codes rather than their object names, so
         * renaming one of these objects leaves the reported string unchanged.
         */
        data object Favorites : MarketWatch("FAV")
        data object Hot : MarketWatch("HOT")
        data object News : MarketWatch("News")
        data object Sentiments : MarketWatch("SEN")
        data object Social : MarketWatch("Social")
        data object WatchList : MarketWatch("WatchList")
    }

    sealed class WatchListEdit(override val exactLocation: String) : Location("WatchListEdit") {
        data object Edit : WatchListEdit("Edit")
        data object List : WatchListEdit("List")
    }

    sealed class Settings(override val exactLocation: String) : Location("Settings") {
        data object Main : Settings("Main")
    }

    /**
     * The parameters are spread into the base constructor, so any LocationParam given to a subtype
     * reaches the base class's params.
     */
    sealed class News(override val exactLocation: String, private vararg val parameters: LocationParam) : Location("News", *parameters), IOrderOriginRoot {
        data object Main : Location.News("Main")
        /**
         * Location.News is written in qualified form because this data class shadows its parent's
         * name. The title becomes exactLocation and the NewsID is forwarded as the only parameter,
         * while Main forwards none. Equality compares both the title and newsId.
         */
        data class News(private val newsTitle: String, val newsId: LocationParam.NewsID) : Location.News(newsTitle, newsId)
    }

    sealed class InstrumentInfo(override val exactLocation: String) : Location("InstrumentInfo") {
        // Instrument screen tabs
        sealed interface Tab {
            /**
             * These objects are nested under Tab only for naming. They extend InstrumentInfo and
             * do not implement Tab, so an "is Tab" check does not match them.
             */
            data object BasicInfo : InstrumentInfo("BasicInfo")
            data object Dividends : InstrumentInfo("Dividends")
            data object Esg : InstrumentInfo("ESG")
            data object Financials : InstrumentInfo("Financials")
            data object Holdings : InstrumentInfo("Holdings")
            data object RiskReturn : InstrumentInfo("RiskReturn")
        }
        /**
         * The ticker becomes exactLocation directly, so a ticker string equal to a tab name such
         * as "Dividends" gives the same pair of strings as that tab.
         */
        data class Ticker(private val ticker: String) : InstrumentInfo(ticker)
    }

    data object JoinCommunity : Location("JoinCommunity") {
        override val exactLocation: String = ""
    }

    data object LoginSite : Location("LoginSite") {
        override val exactLocation: String = ""
    }

    data object CashOperations : Location("CashOperations") {
        override val exactLocation: String = ""
    }

    data object Notification : Location("Notification") {
        override val exactLocation: String = ""
    }

    data object Recommended : Location("Recommended") {
        override val exactLocation: String = ""
    }

    /**
     * The reported contentGroup is "InviteFriends", not the object's name.
     */
    data object ReferFriend : Location("InviteFriends") {
        override val exactLocation: String = ""
    }

    /**
     * The contentGroup here is "SocialMain", so Social.Activity is reported as contentGroup
     * "SocialMain" with exactLocation "Activity".
     */
    sealed class Social(override val exactLocation: String) : Location("SocialMain"), IOrderOriginRoot {
        data object Activity : Social("Activity")
        data object Following : Social("Following")
        data object Leaders : Social("Leaders")
    }

    data object OpenPositions : Location("OpenPositions"), IOrderOriginRoot {
        override val exactLocation: String = ""
    }

    data object PositionDetails : Location("PositionDetails") {
        override val exactLocation: String = ""
    }

    data object PositionsFilter : Location("PositionsFilter") {
        override val exactLocation: String = ""
    }

    data object OperationDetails : Location("OperationDetails") {
        override val exactLocation: String = ""
    }

    data object OperationsFilter : Location("OperationsFilter") {
        override val exactLocation: String = ""
    }

    data object DemoForm : Location("DemoForm") {
        override val exactLocation: String = ""
    }

    data object Search : Location("Search"), IOrderOriginRoot {
        override val exactLocation: String = ""
    }

    data object OverviewIkeTemp : Location("OverviewIkeTemp") {
        override val exactLocation: String = ""
    }

    sealed class PositionScreen(
        override val exactLocation: String = "",
    ) : Location("PositionScreen") {
        data object Default : PositionScreen()
        data object OpenPositions : PositionScreen("OpenPositions")
        data object PendingOrders : PositionScreen("PendingOrders")
    }

    /**
     * This has the same exact locations as the OpenPositions and PendingOrders of PositionScreen
     * and Portfolio, but under contentGroup "MyTrades". Unlike PositionScreen, it implements
     * IOrderOriginRoot.
     */
    sealed class MyTrades private constructor(override val exactLocation: String) : Location("MyTrades"), IOrderOriginRoot {
        data object OpenPositions : MyTrades("OpenPositions")
        data object PendingOrders : MyTrades("PendingOrders")
    }

    data object PendingOrders : Location("PendingOrders"), IOrderOriginRoot {
        override val exactLocation: String = ""
    }

    data object SocialCongrats : Location("SocialCongrats") {
        override val exactLocation: String = ""
    }
}
