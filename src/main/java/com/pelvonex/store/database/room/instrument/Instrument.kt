/*
 * Room table row for one instrument as one account sees it, including its trading limits.
 * Uniqueness rests only on primaryKey, while lookups use accountId together with id or
 * instrumentId. It takes part in IHasKeyAndTimestamp through key and timestamp.
 */
package com.pelvonex.store.database.room.instrument

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.pelvonex.store.database.room.IHasKeyAndTimestamp

import java.math.BigDecimal

/**
 * Lot limits are stored twice: once for market orders and once for pending orders. Each set has a
 * min, max, step, precision and default.
 */
@Entity
data class Instrument(
        @PrimaryKey
        val primaryKey: String,
        val id: String,
        val accountId: String,
        val name: String,
        val displayName: String,
        val quoteId: Int,
        val assetClassId: Int,
        val precision: Int,
        val pipsPrecision: Int,
        val description: String,
        val lotQuantity: BigDecimal,
        val longOnly: Boolean,
        val contractSize: BigDecimal,
        val stopsLevel: BigDecimal,
        val profitMode: Int,
        val currency: String,
        val stepRuleId: Int,
        val hasDepth: Boolean,
        val instrumentTag: String,
        val trailingStopEnabled: Boolean,
        val exchangeCode: String,
        val marketCode: String,
        val lotMarketMin: BigDecimal,
        val lotMarketMax: BigDecimal,
        val lotMarketStep: BigDecimal,
        val lotMarketPrecision: Int,
        val lotMarketDefault: BigDecimal,
        val lotPendingMin: BigDecimal,
        val lotPendingMax: BigDecimal,
        val lotPendingStep: BigDecimal,
        val lotPendingPrecision: Int,
        val lotPendingDefault: BigDecimal,
        val groupName: String,
        val category: String,
        val businessAssetClass: String,
        val slAvailable: Boolean,
        val tpAvailable: Boolean,
        val isCloseOnly: Boolean,
        override val timestamp: Long,
        val swapType: Int,
        val calcSwap: Boolean,
        val allowAmountInvestment: Boolean,
        val instrumentId: Int

): IHasKeyAndTimestamp<String>{
    // Returns id, not primaryKey. Two rows for different accounts with the same id therefore
    // report the same key here. Room's REPLACE, however, treats them as distinct rows.
    override val key: String
        get() = id

}
