/*
 * Trade is an immutable snapshot of one trade push event, built only through fromProto from an
 * Xstation.XCFDTrade message plus a state and an eid supplied by the caller. fromProto turns the
 * message's compressed numeric fields into BigDecimal and its epoch-millisecond times into Date,
 * then passes everything to the constructor by name. Routing uses matches, which checks only the
 * eid, while equals, hashCode and toString cover every constructor field. The companion exposes
 * two fixed field-name lists, and buildKey joins assetClass, symbol and idQuote into one string
 * key.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import proto.Xstation
import java.math.BigDecimal
import java.util.Date

/**
 * The private properties (eid, closeTime, closePrice, precision, netProfit, closeOrigin,
 * accountTypeId, closeConversion) cannot be read from outside, yet they still count in equals,
 * hashCode and toString; accountTypeId is the only nullable one.
 */
class Trade(
    private val eid: Int,
    val symbol: String,
    val assetClass: Int,
    val idQuote: Int,
    val recordType: Int,
    val tradeType: Int,
    val state: Int,
    val side: Int,
    val openTime: Date,
    val openPrice: BigDecimal,
    private val closeTime: Date,
    private val closePrice: BigDecimal,
    private val precision: Int,
    val volume: BigDecimal,
    val order: Int,
    val sl: BigDecimal,
    val tp: BigDecimal,
    val offset: Int,
    val openCommission: BigDecimal,
    val closeCommission: BigDecimal,
    val swap: BigDecimal,
    val profit: BigDecimal,
    private val netProfit: BigDecimal,
    val nominalValue: BigDecimal,
    val cashQuantity: BigDecimal,
    val comment: String,
    val orderId2: Long,
    val positionId: Long,
    val margin: BigDecimal,
    val collateralPosition: BigDecimal,
    val expiryDate: Date,
    val expiration: Long,
    val openOrigin: Int,
    private val closeOrigin: Int,
    private val accountTypeId: Int?,
    val openConversion: BigDecimal,
    private val closeConversion: BigDecimal,
    val rollover: BigDecimal
) : PushEvent {

    /**
     * The keys list is ignored, so the result depends only on whether the element id equals the
     * eid given to fromProto, not on any trade content.
     */
    override fun matches(keys: List<String>, element: Element): Boolean {
        return element.id == eid
    }

    /**
     * All 38 constructor properties are compared, including state and the private ones. Because
     * BigDecimal equality also checks scale, a price of 1.5 and one of 1.50 make two trades
     * unequal, and Date compares by its millisecond value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Trade) return false
        if (eid != other.eid) return false
        if (symbol != other.symbol) return false
        if (assetClass != other.assetClass) return false
        if (idQuote != other.idQuote) return false
        if (recordType != other.recordType) return false
        if (tradeType != other.tradeType) return false
        if (state != other.state) return false
        if (side != other.side) return false
        if (openTime != other.openTime) return false
        if (openPrice != other.openPrice) return false
        if (closeTime != other.closeTime) return false
        if (closePrice != other.closePrice) return false
        if (precision != other.precision) return false
        if (volume != other.volume) return false
        if (order != other.order) return false
        if (sl != other.sl) return false
        if (tp != other.tp) return false
        if (offset != other.offset) return false
        if (openCommission != other.openCommission) return false
        if (closeCommission != other.closeCommission) return false
        if (swap != other.swap) return false
        if (profit != other.profit) return false
        if (netProfit != other.netProfit) return false
        if (nominalValue != other.nominalValue) return false
        if (cashQuantity != other.cashQuantity) return false
        if (comment != other.comment) return false
        if (orderId2 != other.orderId2) return false
        if (positionId != other.positionId) return false
        if (margin != other.margin) return false
        if (collateralPosition != other.collateralPosition) return false
        if (expiryDate != other.expiryDate) return false
        if (expiration != other.expiration) return false
        if (openOrigin != other.openOrigin) return false
        if (closeOrigin != other.closeOrigin) return false
        if (accountTypeId != other.accountTypeId) return false
        if (openConversion != other.openConversion) return false
        if (closeConversion != other.closeConversion) return false
        if (rollover != other.rollover) return false

        return true
    }

    /**
     * Folds the same 38 fields in the same order as equals with the usual multiply-by-31 step, so
     * equal trades always hash equally; Int overflow simply wraps. With two fields the result
     * would be 31 * eid.hashCode() + symbol.hashCode().
     */
    override fun hashCode(): Int {
        var result = eid.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + assetClass.hashCode()
        result = 31 * result + idQuote.hashCode()
        result = 31 * result + recordType.hashCode()
        result = 31 * result + tradeType.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + side.hashCode()
        result = 31 * result + openTime.hashCode()
        result = 31 * result + openPrice.hashCode()
        result = 31 * result + closeTime.hashCode()
        result = 31 * result + closePrice.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + volume.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + sl.hashCode()
        result = 31 * result + tp.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + openCommission.hashCode()
        result = 31 * result + closeCommission.hashCode()
        result = 31 * result + swap.hashCode()
        result = 31 * result + profit.hashCode()
        result = 31 * result + netProfit.hashCode()
        result = 31 * result + nominalValue.hashCode()
        result = 31 * result + cashQuantity.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + orderId2.hashCode()
        result = 31 * result + positionId.hashCode()
        result = 31 * result + margin.hashCode()
        result = 31 * result + collateralPosition.hashCode()
        result = 31 * result + expiryDate.hashCode()
        result = 31 * result + expiration.hashCode()
        result = 31 * result + openOrigin.hashCode()
        result = 31 * result + closeOrigin.hashCode()
        // A null accountTypeId adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (accountTypeId?.hashCode() ?: 0)
        result = 31 * result + openConversion.hashCode()
        result = 31 * result + closeConversion.hashCode()
        result = 31 * result + rollover.hashCode()
        return result
    }

    /**
     * Only assetClass, symbol and idQuote go into the key, so trades sharing those three get the
     * same key; for example assetClass 2, symbol "ABC" and idQuote 5 give "2_ABC_5".
     */
    fun buildKey(): String {
        return "${assetClass}_${symbol}_${idQuote}"
    }

    /**
     * Private fields are printed too, so anything that logs a Trade shows every value.
     */
    override fun toString(): String {
        return "Trade(eid=$eid, symbol=$symbol, assetClass=$assetClass, idQuote=$idQuote, recordType=$recordType, tradeType=$tradeType, state=$state, side=$side, openTime=$openTime, openPrice=$openPrice, closeTime=$closeTime, closePrice=$closePrice, precision=$precision, volume=$volume, order=$order, sl=$sl, tp=$tp, offset=$offset, openCommission=$openCommission, closeCommission=$closeCommission, swap=$swap, profit=$profit, netProfit=$netProfit, nominalValue=$nominalValue, cashQuantity=$cashQuantity, comment=$comment, orderId2=$orderId2, positionId=$positionId, margin=$margin, collateralPosition=$collateralPosition, expiryDate=$expiryDate, expiration=$expiration, openOrigin=$openOrigin, closeOrigin=$closeOrigin, accountTypeId=$accountTypeId, openConversion=$openConversion, closeConversion=$closeConversion, rollover=$rollover)"
    }

    companion object {
        /**
         * Some entries use the message's field names rather than this class's property names, such
         * as "commission" and "openConversionRate" where the class has openCommission and
         * openConversion.
         */
        private val TRADE_FIELDS = listOf(
            "positionId", "orderId2", "assetClass", "symbol", "idQuote", "openPrice", "offset",
            "volume", "nominalValue", "comment", "order", "tradeType", "recordType", "openOrigin",
            "margin", "expiryDate", "tp", "sl", "profit", "positionId", "orderId2", "side",
            "openTime", "openConversionRate", "commission", "closeCommission", "collateralPosition",
            "swap", "rollover"
        )
        /**
         * A shorter list than TRADE_FIELDS that includes expiration and cashQuantity but has no
         * profit, swap, commission or conversion entries.
         */
        private val ORDER_FIELDS = listOf(
            "order", "orderId2", "symbol", "idQuote", "assetClass", "tradeType", "recordType", "side",
            "volume", "openPrice", "tp", "sl", "margin", "expiration", "openTime", "nominalValue",
            "cashQuantity", "openOrigin", "comment"
        )

        /**
         * Both getters hand back the same read-only list instance on every call.
         */
        val tradeFields: List<String>
            get() = TRADE_FIELDS
        val orderFields: List<String>
            get() = ORDER_FIELDS

        /**
         * state and eid come from the caller, not the message. Every price, amount, fee and rate
         * goes through fromCompressedToBigDecimal, and the three time fields are read as epoch
         * milliseconds.
         */
        fun fromProto(protoMessage: Xstation.XCFDTrade, state: Int, eid: Int): Trade {
            val symbol = protoMessage.symbol
            val assetClass = protoMessage.assetClass
            val idQuote = protoMessage.idQuote
            val recordType = protoMessage.recordType
            val tradeType = protoMessage.tradeType
            val side = protoMessage.side
            val openTime = protoMessage.openTime
            // Date(long) takes milliseconds since the epoch, so a time field that is unset in the
            // message reads as 0 and becomes the 1970 epoch Date rather than null; the same holds
            // for closeTime and expiryDate below.
            val openTimeDate = Date(openTime)
            val openPrice = protoMessage.openPrice.fromCompressedToBigDecimal()
            val closeTime = protoMessage.closeTime
            val closeTimeDate = Date(closeTime)
            val closePrice = protoMessage.closePrice.fromCompressedToBigDecimal()
            val precision = protoMessage.precision
            val volume = protoMessage.volume.fromCompressedToBigDecimal()
            val order = protoMessage.order
            val sl = protoMessage.sl.fromCompressedToBigDecimal()
            val tp = protoMessage.tp.fromCompressedToBigDecimal()
            val offset = protoMessage.offset
            // The message's commission field becomes openCommission.
            val openCommission = protoMessage.commission.fromCompressedToBigDecimal()
            val closeCommission = protoMessage.closeCommission.fromCompressedToBigDecimal()
            val swap = protoMessage.swap.fromCompressedToBigDecimal()
            val profit = protoMessage.profit.fromCompressedToBigDecimal()
            val netProfit = protoMessage.netProfit.fromCompressedToBigDecimal()
            val nominalValue = protoMessage.nominalValue.fromCompressedToBigDecimal()
            val cashQuantity = protoMessage.cashQuantity.fromCompressedToBigDecimal()
            val comment = protoMessage.comment
            // The local is named orderId but is passed on as orderId2.
            val orderId = protoMessage.orderId2
            val positionId = protoMessage.positionId
            val margin = protoMessage.margin.fromCompressedToBigDecimal()
            val collateralPosition = protoMessage.collateralPosition.fromCompressedToBigDecimal()
            val expiryDate = protoMessage.expiryDate
            val expiryDateDate = Date(expiryDate)
            val expiration = protoMessage.expiration
            val openOrigin = protoMessage.openOrigin
            val closeOrigin = protoMessage.closeOrigin
            // Only this field checks presence, so accountTypeId is null exactly when the message
            // lacks it; every other scalar field falls back to the message default instead.
            val accountTypeId =
                if (protoMessage.hasAccountTypeId()) protoMessage.accountTypeId else null
            // openConversionRate and closeConversionRate become openConversion and
            // closeConversion.
            val openConversion = protoMessage.openConversionRate.fromCompressedToBigDecimal()
            val closeConversion = protoMessage.closeConversionRate.fromCompressedToBigDecimal()
            val rollover = protoMessage.rollover.fromCompressedToBigDecimal()

            // Named arguments keep the many same-typed BigDecimal and Int parameters from being
            // swapped silently if the constructor order changes.
            return Trade(
                eid = eid,
                symbol = symbol,
                assetClass = assetClass,
                idQuote = idQuote,
                recordType = recordType,
                tradeType = tradeType,
                state = state,
                side = side,
                openTime = openTimeDate,
                openPrice = openPrice,
                closeTime = closeTimeDate,
                closePrice = closePrice,
                precision = precision,
                volume = volume,
                order = order,
                sl = sl,
                tp = tp,
                offset = offset,
                openCommission = openCommission,
                closeCommission = closeCommission,
                swap = swap,
                profit = profit,
                netProfit = netProfit,
                nominalValue = nominalValue,
                cashQuantity = cashQuantity,
                comment = comment,
                orderId2 = orderId,
                positionId = positionId,
                margin = margin,
                collateralPosition = collateralPosition,
                expiryDate = expiryDateDate,
                expiration = expiration,
                openOrigin = openOrigin,
                closeOrigin = closeOrigin,
                accountTypeId = accountTypeId,
                openConversion = openConversion,
                closeConversion = closeConversion,
                rollover = rollover,
            )
        }

    }

}
