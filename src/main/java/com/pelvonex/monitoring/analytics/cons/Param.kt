/*
 * Defines analytics event parameters as a sealed hierarchy of string key/value pairs, where each
 * subclass fixes its key through the Param constructor and supplies the value. Free-form
 * parameters are data classes that wrap a string from the caller, and some add Int or Long
 * constructors that turn numbers into their decimal text. Closed sets of choices are nested sealed
 * classes whose data objects carry constant values. Location, ExactLocation and ExperimentVersion
 * derive their value or key from input instead, and any consumer can read key and value without
 * knowing the subclass.
 */
package com.pelvonex.monitoring.analytics.cons

/**
 * Because Param is sealed, a when over a Param can be exhaustive. The key is a plain constructor
 * property with no uniqueness check, so two subclasses can share a key, as Value and
 * AppModeSwitchType both use "Value".
 */
sealed class Param(val key: String) {

    /**
     * Abstract so each subclass supplies it, either as its own constructor property or through its
     * sealed parent's constructor. It is always a String, so numeric inputs are converted before
     * they reach it.
     */
    abstract val value: String

    data class InvestorID(override val value: String) : Param("InvestorID") {
        /**
         * Converts the Long to its decimal text, so 12345L becomes "12345". Being a data class, an
         * instance built this way equals one built from the string "12345".
         */
        constructor(investorId: Long): this(investorId.toString())
    }

    data class PositionParams(override val value: String) : Param("PositionParams")

    /**
     * Each data object passes a fixed value up, so all eight share the "PositionType" key. The
     * compound variants join two words with an underscore, as InstantLong sends "Instant_Long" and
     * PendingSellStop sends "Pending_SellStop".
     */
    sealed class PositionType(override val value: String) : Param("PositionType") {
        data object Instant : PositionType("Instant")
        data object InstantLong: PositionType("Instant_Long")
        data object InstantShort: PositionType("Instant_Short")
        data object Pending: PositionType("Pending")
        data object PendingBuyLimit: PositionType("Pending_BuyLimit")
        data object PendingBuyStop: PositionType("Pending_BuyStop")
        data object PendingSellLimit: PositionType("Pending_SellLimit")
        data object PendingSellStop: PositionType("Pending_SellStop")
    }

    data class AccountType(override val value: String) : Param("AccountType")

    data class InterfaceType(override val value: String) : Param("InterfaceType")

    /**
     * The key here is "Value", the same key that Param.Value uses. A reported pair from either
     * class can therefore only be told apart by its value.
     */
    sealed class AppModeSwitchType(override val value: String) : Param("Value") {
        data object ToBackground : AppModeSwitchType("ToBackground")
        data object ToForeground : AppModeSwitchType("ToForeground")
    }

    data class Keyword(override val value: String) : Param("Keyword")

    data class Instrument(override val value: String) : Param("Instrument")

    /**
     * The factories produce the same "Location" key but read different fields. fromFirst uses
     * contentGroup, fromSecond uses exactLocation and from joins the two.
     */
    data class Location(override val value: String) : Param("Location") {
        /**
         * The companion holds the factories, so callers write Param.Location.fromFirst(location)
         * and never build the value string themselves.
         */
        companion object {
            /**
             * The parameter type is fully qualified because, inside this nested class, the bare
             * name Location resolves to Param.Location rather than the cons Location type.
             */
            fun fromFirst(location: com.pelvonex.monitoring.analytics.cons.Location) =
                Location(location.contentGroup)

            fun fromSecond(location: com.pelvonex.monitoring.analytics.cons.Location) =
                Location(location.exactLocation)

            /** Both fields joined, as "Interest" and "Main" give "InterestMain". */
            fun from(location: com.pelvonex.monitoring.analytics.cons.Location) =
                Location(location.contentGroup + location.exactLocation)
        }
    }

    /**
     * This reads the same exactLocation as Location.fromSecond and differs from it only by the
     * "ExactLocation" key.
     */
    data class ExactLocation(override val value: String) : Param("ExactLocation") {
        companion object {
            fun from(location: com.pelvonex.monitoring.analytics.cons.Location) =
                ExactLocation(location.exactLocation)
        }
    }

    /**
     * As with the other nested sealed classes below, data objects give each option a single
     * instance and a toString equal to the object name, while the reported text comes only from
     * value.
     */
    sealed class OpenType(override val value: String) : Param("OpenType") {
        data object InstrumentScreen : OpenType("InstrumentScreen")
    }

    sealed class FormType(override val value: String) : Param("FormType") {
        data object Demo : FormType("Demo")
        data object Real : FormType("Real")
        data object Uni : FormType("Uni")
    }

    sealed class PortfolioOrder(override val value: String) : Param("PortfolioOrder") {
        data object Ascending : PortfolioOrder("Ascending")
        data object Descending : PortfolioOrder("Descending")
    }

    sealed class PortfolioOrderCriteria(override val value: String) :
        Param("PortfolioOrderCriteria") {
        data object Name : PortfolioOrderCriteria("Name")
        data object Value : PortfolioOrderCriteria("Value")
        data object Profit : PortfolioOrderCriteria("Profit")
    }

    sealed class PortfolioVariant(override val value: String) : Param("PortfolioVariant") {
        data object Compact : PortfolioVariant("Compact")
        /**
         * The Comfort object reports the value "Extended", so anything matching reported values
         * has to look for "Extended", not "Comfort".
         */
        data object Comfort : PortfolioVariant("Extended")
    }

    // The key is the experiment that the given variant belongs to.
    data class ExperimentVersion(override val value: String) : Param(
        key = when (value) {

            "static_chart_tab", "dynamic_chart_tab" -> "static_chart_tab"

            "positions_no_tabs", "positions_left_tabs" -> "positions_left_tabs"

            "positions_v1", "positions_v2" -> "positions_v2"

            "portfolio_v1", "portfolio_v2" -> "portfolio_v2"

            "portfolio_v1", "portfolio_index" -> "portfolio_index_v2"

            "portfolio_v1", "portfolio_etf" -> "portfolio_etf_v2"

            "dashboard_tile_v1", "dashboard_tile_v2" -> "dashboard_tile_v2"

            "dashboard_menu_v1", "dashboard_menu_v2" -> "dashboard_menu_v2"

            "login_logo_30",
            "login_logo_45",
            "login_logo_15_45_45",
            "login_logo_disabled" -> "login_logo_v2_15_45_45"

            "app_replacement_variant", "mass_variant" -> "mass_variant"

            "benefit_v1", "benefit_v2", "benefit_v3", "benefit_v4" -> "benefit_v2"

            else -> value
        }
    )

    data class AssetClass(override val value: String) : Param("Class") {
        // The empty companion object gives a receiver that extension factories can be declared on
        // as Param.AssetClass.Companion functions. The key sent is "Class", not "AssetClass".
        companion object
    }

    /**
     * Reported under the short key "ID", not "EventID".
     */
    data class EventID(override val value: String) : Param("ID")

    data class InstrumentOrder(override val value: String) : Param("InstrumentOrder") {
        /**
         * Stores the order number as decimal text, as 3 becomes "3". InvestorOrder and RiskScore
         * use the same Int-to-string conversion.
         */
        constructor(order: Int) : this(order.toString())
    }

    data class InvestorOrder(override val value: String) : Param("InvestorOrder") {
        constructor(order: Int) : this(order.toString())
    }

    data class NewsID(override val value: String) : Param("NewsID")

    data class Return(override val value: String) : Param("Return")

    data class RiskScore(override val value: String) : Param("RiskScore") {
        constructor(riskScore: Int) : this(riskScore.toString())
    }

    data class ScreenResolution(override val value: String) : Param("ScreenResolution")

    /**
     * Source mixes three shapes. Section, Collection and Video send the caller's string as the
     * value. The other data classes send a fixed value and keep an extra property. The data
     * objects send their own fixed names.
     */
    sealed class Source(override val value: String) : Param("Source") {

        /**
         * The value is the name itself, so Section("Top") and Collection("Top") report the same
         * key and value and differ only in their class.
         */
        data class Section(val name: String) : Source(name)
        data class Collection(val name: String) : Source(name)
        data class Video(val title: String) : Source(title)

        /**
         * methodValue is not part of the value, so this reports "OpenPositions" just as the
         * OpenPositions object does. The two differ only in equality, hashing and toString, which
         * include methodValue.
         */
        data class NewPortfolioOpenPositions(val methodValue: String) : Source("OpenPositions")
        data class NewPortfolioPendingOrders(val methodValue: String) : Source("PendingOrders")
        /**
         * methodValue defaults to null, so InstrumentScreen() with no argument is valid. The
         * reported value is "InstrumentScreen" whatever methodValue holds.
         */
        data class InstrumentScreen(val methodValue: String? = null) : Source("InstrumentScreen")
        data object Chart : Source("Chart")
        data object Close : Source("Close")
        data object FundsAllocation : Source("FundsAllocation")
        data object Manage : Source("Manage")
        data object Onboarding : Source("Onboarding")
        data object OpenPositions : Source("OpenPositions")
        data object PendingOrders : Source("PendingOrders")
        data object PositionScreen : Source("PositionScreen")
        data object TopUp : Source("TopUp")
        data object WithdrawFunds : Source("WithdrawFunds")
    }

    /**
     * Three separate classes give three distinct keys, so one event can carry up to three
     * instrument entries, each under its own key.
     */
    data class TopInstrument1(override val value: String) : Param("TopInstrument1")

    data class TopInstrument2(override val value: String) : Param("TopInstrument2")

    data class TopInstrument3(override val value: String) : Param("TopInstrument3")

    /**
     * From here to MessageTime the keys use lower-case snake style rather than the capitalised
     * style above. The key is sent exactly as written here, with no case conversion applied.
     */
    data class Topic(override val value: String) : Param("topic")

    data class Value(override val value: String) : Param("Value")

    data class ContentGroup(override val value: String) : Param("content_group")

    data class MessageName(override val value: String) : Param("message_name")

    data class MessageChannel(override val value: String) : Param("message_channel")

    data class MessageType(override val value: String) : Param("message_type")

    data class MessageTime(override val value: String) : Param("message_time")

    data class WorkflowName(override val value: String) : Param("WorkflowName")

    /**
     * Every action is a data object whose constant value equals its name, so Action.Set reports
     * "Set". Adding an action means adding one object here, and any exhaustive when over Action
     * then needs a new branch.
     */
    sealed class Action(override val value: String) : Param("Action") {
        data object ShowPositionsOrders : Action("ShowPositionsOrders")
        data object ConfirmPosition : Action("ConfirmPosition")
        data object Set : Action("Set")
        data object Off : Action("Off")
        data object On : Action("On")
        data object Add : Action("Add")
        data object Edit : Action("Edit")
        data object Remove : Action("Remove")
        data object Theme : Action("Theme")
        data object IconChange : Action("IconChange")
        data object NameChange : Action("NameChange")
        data object WatchListAdd : Action("WatchListAdd")
        data object SaveCell : Action("SaveCell")
        data object AutoInvest : Action("AutoInvest")
        data object AddFunds : Action("AddFunds")
        data object AddMoney : Action("AddMoney")
        data object WithdrawFunds : Action("WithdrawFunds")
        data object Change : Action("Change")
        data object Confirm : Action("Confirm")
        data object KeepScreenOn : Action("KeepScreenOn")
        data object SeeDetails : Action("SeeDetails")
        data object ExecuteOrders : Action("ExecuteOrders")
        data object MarketDepth : Action("MarketDepth")
        data object FilterOpen : Action("FilterOpen")
        data object FilterSet : Action("FilterSet")
        data object FilterConfirm : Action("FilterConfirm")
        data object PriceAlertOpen : Action("PriceAlertOpen")
        data object PriceAlertAdd : Action("PriceAlertAdd")
        data object TopUp : Action("TopUp")
        data object TopUpPlan : Action("TopUpPlan")
        data object Pause : Action("Pause")
        data object Play : Action("Play")
        data object End : Action("End")
        data object Rebalance : Action("Rebalance")
        data object RebalanceConfirm : Action("RebalanceConfirm")
        data object Open : Action("Open")
        data object DepositFundsWithdrawal : Action("DepositFundsWithdrawal")
        data object DepositMoney : Action("DepositMoney")
        data object CloseUnderstand : Action("CloseUnderstand")
        data object Agreement : Action("Agreement")
        data object InstrumentAdd : Action("InstrumentAdd")
        data object InstrumentInfo : Action("InstrumentInfo")
        data object InstrumentRemove : Action("InstrumentRemove")
        data object HowToStart : Action("HowToStart")
        data object EditInvestmentPlan : Action("EditInvestmentPlan")
        data object EditSettings : Action("EditSettings")
        data object ClosePlan : Action("ClosePlan")
        data object TopUpPlanNext : Action("TopUpPlanNext")
        data object ClosePlanConfirm : Action("ClosePlanConfirm")
        data object TakeProfitAdd : Action("TakeProfitAdd")
        data object TakeProfitRemove : Action("TakeProfitRemove")
        data object StopLossAdd : Action("StopLossAdd")
        data object StopLossRemove : Action("StopLossRemove")
        data object ExpirationDateAdd : Action("ExpirationDateAdd")
        data object ExpirationDateRemove : Action("ExpirationDateRemove")
        data object TrailingStopAdd : Action("TrailingStopAdd")
        data object TrailingStopRemove : Action("TrailingStopRemove")
        data object DepoPlatformNotifications : Action("DepoPlatformNotifications")
        data object DepoEmailNotifications : Action("DepoEmailNotifications")
        data object NewsPlatformNotifications : Action("NewsPlatformNotifications")
        data object NewsEmailNotifications : Action("NewsEmailNotifications")
        data object SocialPlatformNotifications : Action("SocialPlatformNotifications")
        data object TradingPlatformNotifications : Action("TradingPlatformNotifications")
        data object TradingEmailNotifications : Action("TradingEmailNotifications")
        data object PublicProfile : Action("PublicProfile")
        data object ProfileChange : Action("ProfileChange")
        data object PassCode : Action("PassCode")
        data object Fingerprint : Action("Fingerprint")
        data object ShowRollovers : Action("ShowRollovers")
        data object ShowIndicators : Action("ShowIndicators")
        data object AllocChange : Action("AllocChange")
        data object AddCard : Action("AddCard")
        data object FavoritesAdd : Action("FavoritesAdd")
        data object AutoAlloc : Action("AutoAlloc")
        data object Banner : Action("Banner")
    }
}
