/*
 * Holds one cash operation on the account: its id, type, amount, creation time, comment, symbol
 * and display details. Fields are private and exposed only through getters. fromProto is the
 * single place where the protobuf field names are mapped onto this model, so changes to the wire
 * message land there.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import java.math.BigDecimal
import java.util.Date
import proto.Xstation

data class CashOperation(
    private val id: Long,
    private val type: Int,
    private val nominal: BigDecimal,
    private val createDateTime: Date,
    private val comment: String,
    private val symbol: String,
    private val displayAssetClass: DisplayAssetClass,
    private val displayName: String,
    private val description: String
) {

    fun getId(): Long {
        return id
    }

    fun getType(): Int {
        return type
    }

    /**
     * Returns the amount that fromProto decoded from the message's amount field.
     */
    fun getNominal(): BigDecimal {
        return nominal
    }

    fun getCreateDateTime(): Date {
        return createDateTime
    }

    fun getComment(): String {
        return comment
    }

    fun getSymbol(): String {
        return symbol
    }

    fun getDisplayAssetClass(): DisplayAssetClass {
        return displayAssetClass
    }

    fun getDisplayName(): String {
        return displayName
    }

    fun getDescription(): String {
        return description
    }

    companion object {

        /**
         * Maps amount to nominal, and turns createDataTime into createDateTime as a millisecond
         * Date. The display asset class is looked up by its protobuf enum number through
         * DisplayAssetClass.fromId.
         */
        fun fromProto(protoMessage: Xstation.XCashOperation): CashOperation {
            return CashOperation(
                protoMessage.id,
                protoMessage.type,
                fromCompressedToBigDecimal(protoMessage.amount),
                Date(protoMessage.createDataTime),
                protoMessage.comment,
                protoMessage.symbol,
                DisplayAssetClass.fromId(protoMessage.displayAssetClass.number),
                protoMessage.displayName,
                protoMessage.description
            )
        }

    }

}
