/*
 * Models a closed set of analytics events, each pairing a fixed event name with an ordered array
 * of typed parameters. Every subclass forwards its constructor properties to the Event
 * constructor. The order of that supertype call, not the declaration order, decides where each
 * value sits in params. Optional parameters left out are still passed on as null entries, so every
 * subclass except PositionOpen yields a params array of fixed length. Since most properties are
 * private, name and params are how outside code reaches most of an event's values.
 */
package com.pelvonex.monitoring.analytics.cons

/**
 * params is an Array<out Param?> kept in call order with nulls in place; for example
 * FundsEdit(action = a, location = l) gives name "Funds_Edit" and params [a, null, l].
 * InstrumentSort is the one subclass here that passes a null name.
 */
sealed class Event(
    val name: String?,
    vararg val params: Param?,
) {

    /**
     * Like the other data classes in this file, its equals, hashCode and toString take in the
     * private properties as well, so two events built from equal parameters compare equal.
     */
    data class AccountOpen(
        private val location: Param.Location,
        private val formType: Param.FormType,
    ) : Event("Account_Open", location, formType)

    data class AppModeSwitch(
        private val type: Param.AppModeSwitchType,
    ) : Event("AppMode_Switch", type)

    /**
     * action is nullable but has no default, so every call must pass it explicitly. A null still
     * takes the first slot of params, ahead of value and location.
     */
    data class AutoInvestEdit(
        private val action: Param.Action?,
        private val value: Param.Value,
        private val location: Param.Location,
    ) : Event("AutoInvest_Edit", action, value, location)

    data class CategoryOpen(
        private val value: Param.Value,
        private val location: Param.Location,
    ) : Event("Category_Open", value, location)

    data class ChartEdit(
        private val value: Param.Value,
    ) : Event("Chart_Edit", value)

    data class CheckRetirementOfferTemp(
        private val accountType: Param.AccountType,
    ) : Event("Check_Retirement_Offer_Temp", accountType)

    data class DepositRetirementTemp(
        private val source: Param.Source,
        private val accountType: Param.AccountType,
    ) : Event("Deposit_Retirement_Temp", source, accountType)

    data class ErrorInfo(
        private val value: Param.Value,
        private val location: Param.Location,
    ) : Event("Error_Info", value, location)

    data class FilterEdit(
        private val action: Param.Action,
        private val value: Param.Value,
        private val location: Param.Location,
    ) : Event("Filter_Edit", action, value, location)

    /**
     * value defaults to null but a required location follows it, so a call that leaves value out
     * must pass location by name. params then holds [action, null, location].
     */
    data class FundsEdit(
        private val action: Param.Action,
        private val value: Param.Value? = null,
        private val location: Param.Location,
    ) : Event("Funds_Edit", action, value, location)

    data class HeaderExtend(
        private val value: Param.Value,
        private val location: Param.Location,
    ) : Event("Header_Extend", value, location)

    /**
     * The optional action sits between the required value and location, so params keeps three
     * entries, with a null in the middle when action is omitted.
     */
    data class HelpOpen(
        private val value: Param.Value,
        private val action: Param.Action? = null,
        private val location: Param.Location,
    ) : Event("Help_Open", value, action, location)

    /**
     * instrument and assetClass both default to null. action and location are always present and
     * always sent last.
     */
    data class InstrumentEdit(
        private val instrument: Param.Instrument? = null,
        private val assetClass: Param.AssetClass? = null,
        private val action: Param.Action,
        private val location: Param.Location,
    ) : Event("Instrument_Edit", instrument, assetClass, action, location)

    data class InstrumentExtend(
        private val source: Param.Source,
    ) : Event("Instrument_Extend", source)

    /**
     * instrument, assetClass, exactLocation, instrumentOrder and keyword are public so callers can
     * read them back. location and newsId stay private. The optional ones reach params as null
     * when left out.
     */
    data class InstrumentOpen(
        val instrument: Param.Instrument,
        val assetClass: Param.AssetClass,
        private val location: Param.Location? = null,
        val exactLocation: Param.ExactLocation? = null,
        val instrumentOrder: Param.InstrumentOrder? = null,
        val keyword: Param.Keyword? = null,
        private val newsId: Param.NewsID? = null,
    ) : Event("Instrument_Open", instrument, assetClass, location, exactLocation, instrumentOrder, keyword, newsId)

    data class InstrumentRetirementTemp(
        private val source: Param.Source,
        private val value: Param.Value,
        private val accountType: Param.AccountType,
    ) : Event("Instrument_Retirement_Temp", source, value, accountType)

    /**
     * keyword defaults to null and is sent last, giving [location, null] for a search without a
     * keyword.
     */
    data class InstrumentSearch(
        private val location: Param.Location,
        private val keyword: Param.Keyword? = null,
    ) : Event("Instrument_Search", location, keyword)

    /**
     * Unlike the data classes beside it, this class passes a null name and no parameters to Event,
     * so its params is empty. Its two fields are not part of params at all, and equality is
     * written by hand over them.
     */
    class InstrumentSort protected constructor() : Event(null) {
        // Never assigned, so hashCode fails on the null fields.
        private var value: Param.Value? = null
        private var location: Param.Location? = null

        // Compares value and location with ==, which treats two nulls as equal, so any two
        // InstrumentSort instances whose fields are both unset compare equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InstrumentSort) return false
            return value == other.value && location == other.location
        }

        override fun hashCode(): Int = value!!.hashCode() * 31 + location!!.hashCode()

        override fun toString(): String = "InstrumentSort(value=$value, location=$location)"
    }

    data class InvestmentPlanClose(
        private val action: Param.Action,
        private val location: Param.Location,
    ) : Event("InvestmentPlan_Close", action, location)

    /**
     * The supertype call puts instrument before location, so params reads [action, instrument,
     * location] even though location is declared second. A left-out instrument leaves a null in
     * the middle.
     */
    data class InvestmentPlanEdit(
        private val action: Param.Action,
        private val location: Param.Location,
        private val instrument: Param.Instrument? = null,
    ) : Event("InvestmentPlan_Edit", action, instrument, location)

    data class InvestorFollowEdit(
        private val value: Param.Value,
        private val location: Param.Location,
    ) : Event("InvestorFollow_Edit", value, location)

    /**
     * Sends nine parameters in declaration order. exactLocation defaults to null but required ones
     * follow it, so omitting it means naming the rest. riskScore, return12M and the three top
     * instruments are nullable without defaults and must always be passed, possibly as null.
     */
    data class InvestorProfileOpen(
        private val location: Param.Location,
        private val exactLocation: Param.ExactLocation? = null,
        private val investorOrder: Param.InvestorOrder,
        private val investorID: Param.InvestorID,
        private val riskScore: Param.RiskScore?,
        private val return12M: Param.Return?,
        private val topInstrument1: Param.TopInstrument1?,
        private val topInstrument2: Param.TopInstrument2?,
        private val topInstrument3: Param.TopInstrument3?,
    ) : Event(
        "InvestorProfile_Open",
        location,
        exactLocation,
        investorOrder,
        investorID,
        riskScore,
        return12M,
        topInstrument1,
        topInstrument2,
        topInstrument3
    )

    data class InvestorProfileShare(
        private val location: Param.Location,
    ) : Event("InvestorProfile_Share", location)

    data class Login(
        private val location: Param.Location? = null,
    ) : Event("Login", location)

    /**
     * As a single data object with only a name, it sends an empty params array, and every Logout
     * reference is the same instance.
     */
    data object Logout : Event(name = "Logout")

    data class MenuMoreOpen(
        private val value: Param.Value,
    ) : Event("MenuMore_Open", value)

    data class MoreOpen(
        private val value: Param.Value,
        private val location: Param.Location,
    ) : Event("More_Open", value, location)

    data class MySocialProfileEdit(
        private val action: Param.Action,
        private val value: Param.Value? = null,
        private val location: Param.Location,
    ) : Event("MySocialProfile_Edit", action, value, location)

    data class NewsOpen(
        private val value: Param.Value,
        private val location: Param.Location,
        private val newsId: Param.NewsID,
        private val workflowName: Param.WorkflowName? = null,
    ) : Event("News_Open", value, location, newsId, workflowName)

    /**
     * NotificationForeground and NotificationOpen below take the same five parameters in the same
     * order and differ only in the event name they send.
     */
    data class NotificationForeground(
        private val messageName: Param.MessageName,
        private val messageTime: Param.MessageTime,
        private val topic: Param.Topic,
        private val messageChannel: Param.MessageChannel,
        private val messageType: Param.MessageType,
    ) : Event("Notif_Foreground", messageName, messageTime, topic, messageChannel, messageType)

    data class NotificationOpen(
        private val messageName: Param.MessageName,
        private val messageTime: Param.MessageTime,
        private val topic: Param.Topic,
        private val messageChannel: Param.MessageChannel,
        private val messageType: Param.MessageType
    ) : Event("Notif_Open", messageName, messageTime, topic, messageChannel, messageType)

    data class OpenRetirementTemp(
        private val action: Param.Action,
        private val accountType: Param.AccountType,
    ) : Event("Open_Retirement_Temp", action, accountType)

    /**
     * instrument and assetClass are public, unlike most events. source and value default to null
     * and are still sent as null entries. PositionClose below follows the same layout.
     */
    data class OrderDelete(
        val instrument: Param.Instrument,
        val assetClass: Param.AssetClass,
        private val source: Param.Source? = null,
        private val value: Param.Value? = null,
    ) : Event("Order_Delete", instrument, assetClass, source, value)

    data class PositionClose(
        val instrument: Param.Instrument,
        val assetClass: Param.AssetClass,
        private val source: Param.Source? = null,
        private val value: Param.Value? = null,
    ) : Event("Position_Close", instrument, assetClass, source, value)

    /**
     * instrument and positionType may be null but have no defaults, so callers pass them
     * explicitly. openType is the one required value and always lands third.
     */
    data class PositionConfirm(
        private val instrument: Param.Instrument?,
        private val positionType: Param.PositionType?,
        private val openType: Param.OpenType,
    ) : Event("Position_Confirm", instrument, positionType, openType)

    data class PositionEdit(
        private val instrument: Param.Instrument,
        private val assetClass: Param.AssetClass,
        private val action: Param.Action,
        private val source: Param.Source,
    ) : Event("Position_Edit", instrument, assetClass, action, source)

    data class PositionExtend(
        private val source: Param.Source,
    ) : Event("Position_Extend", source)

    /**
     * This class is open rather than a data class, so its equality is the identity inherited
     * through Event unless a subclass overrides it. params begins with the five fixed values and
     * the spread parameters follow in order, so PositionOpen(i, a, t, p, o, x, y) yields seven
     * entries ending [x, y].
     */
    open class PositionOpen(
        open val instrument: Param.Instrument,
        open val assetClass: Param.AssetClass,
        open val positionType: Param.PositionType,
        open val positionParams: Param.PositionParams,
        open val openType: Param.OpenType,
        vararg private val parameters: Param?,
    ) : Event("Position_Open", instrument, assetClass, positionType, positionParams, openType, *parameters)

    /**
     * Is also sent as "Position_Open". The trailing parameters go in as location then newsId, the
     * reverse of the constructor order, so params ends with location and a possibly null newsId.
     * Being a data class, equals and hashCode use only these seven properties.
     */
    data class PositionOpenFinal(
        override val instrument: Param.Instrument,
        override val assetClass: Param.AssetClass,
        override val positionType: Param.PositionType,
        override val positionParams: Param.PositionParams,
        override val openType: Param.OpenType,
        private val newsId: Param.NewsID?,
        private val location: Param.Location,
    ) : PositionOpen(instrument, assetClass, positionType, positionParams, openType, location, newsId)

    /**
     * value is nullable with no default, so a reject without a value must still pass null
     * explicitly before openType.
     */
    data class PositionReject(
        private val value: Param.Value?,
        private val openType: Param.OpenType,
    ) : Event("Position_Reject", value, openType)

    /**
     * Sent under the name InviteFriends_Open. ReferFriendShare below uses InviteFriends_Share,
     * with location first, then value.
     */
    data class ReferFriendOpen(
        private val location: Param.Location,
    ) : Event("InviteFriends_Open", location)

    data class ReferFriendShare(
        private val location: Param.Location,
        private val value: Param.Value,
    ) : Event("InviteFriends_Share", location, value)

    data class SettingsEdit(
        private val action: Param.Action,
        private val value: Param.Value,
    ) : Event("Settings_Edit", action, value)

    /**
     * assetClassName holds a Param.AssetClass, like assetClass in the other events. params order
     * matches the constructor order, with action last.
     */
    data class TicketEdit(
        private val instrument: Param.Instrument,
        private val assetClassName: Param.AssetClass,
        private val positionType: Param.PositionType,
        private val value: Param.Value,
        private val action: Param.Action,
    ) : Event("Ticket_Edit", instrument, assetClassName, positionType, value, action)

    /**
     * Only action is required and the four optional values default to null. params therefore
     * always has five entries, for example [action, null, null, null, null] when only action is
     * given.
     */
    data class Video(
        private val action: Param.Action,
        private val value: Param.Value? = null,
        private val source: Param.Source? = null,
        private val location: Param.Location? = null,
        private val workflowName: Param.WorkflowName? = null,
    ) : Event("Video", action, value, source, location, workflowName)

    /**
     * value defaults to null, giving [action, null] when left out.
     */
    data class WatchListEdit(
        private val action: Param.Action,
        private val value: Param.Value? = null,
    ) : Event("WatchList_Edit", action, value)
}
