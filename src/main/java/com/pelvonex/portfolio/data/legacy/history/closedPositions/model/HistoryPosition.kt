package com.pelvonex.portfolio.data.legacy.history.closedPositions.model

import android.os.Parcelable

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.instruments.domain.base.model.AssetClass

import java.math.BigDecimal
import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryPosition(
    val instrumentId: String,//Instrument ID
    val displayName: String,//Instrument display name
    val assetClass: AssetClass,//Instrument asset class
    val order: Int,//Order id
    val order2: Int,//Additional order id
    val position: Int,//Position ID
    val side: Side,//BUY/SELL
    val volume: BigDecimal,//Open volume
    val openTime: Date?,//Time of open
    val openPrice: BigDecimal,//Price/Rate
    val closeTime: Date?,//Time of close
    val closePrice: BigDecimal,//Price/Rate on which close was executed
    val expiration: Date?,//Expiration time
    val commission: BigDecimal,//Commission
    val swap: BigDecimal,//Swap
    val margin: BigDecimal?,//Margin
    val profit: BigDecimal,//Result of trade
    val netProfit: BigDecimal,
    val nominalValue: BigDecimal?, //Nominal value
    val comment: String?,//Comment associated with transaction
    val sl: BigDecimal?,//Stop loss
    val tp: BigDecimal?,//Take profit
    val openOrigin: TradeOrigin,//Open origin
    val closeOrigin: TradeOrigin,//Close origin
    val source : Source,
    val openConversion: BigDecimal,
    val closeConversion: BigDecimal,
    val rollover: BigDecimal,
    val displayAssetClass: String,
    val description: String,
    val currency: String,
) : Parcelable
