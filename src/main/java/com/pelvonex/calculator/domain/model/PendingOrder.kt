/*
 * Holds one pending order's identity, prices, risk levels, origin and flags as a Parcelable value
 * that can be passed through Android bundles. Most of its price and risk fields are vars, so they
 * can change after construction.
 */
package com.pelvonex.calculator.domain.model

import android.os.Parcelable
import com.pelvonex.instruments.domain.base.model.AssetClass
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so every field here is written
 * and read back. Data-class equality also compares every field, including the mutable ones.
 */
@Parcelize
data class PendingOrder(

    val order: Int,
    val orderId: Long,
    val instrumentId: String,
    val assetClass: AssetClass,
    val tradeType: TradeTransactionType,
    val side: Side,
    val category: String,
    var volume: BigDecimal,
    var openPrice: BigDecimal,
    var tp: BigDecimal?,
    var sl: BigDecimal?,
    var margin: BigDecimal?,
    var expiration: Date?,
    var openTime: Date?,
    var nominalValue: BigDecimal?,
    val cashQuantity: BigDecimal,
    var openOrigin: TradeOrigin,
    var comment: String?,
    var enabled: Boolean,

    ) : Parcelable
