/*
 * Holds one instrument's fixed trading definition: identity and labels, asset classification, pip
 * and lot settings, session types, size and stop limits, and trading flags. Its helpers derive
 * yes/no answers from these fields alone and keep no state of their own.
 */
package com.pelvonex.instruments.domain.base.model.instrument

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import java.math.BigDecimal

data class Instrument(
        val code: String,
        val instrumentId: Int,
        val name: String,
        val friendlyName: String,
        val displayName: String,
        val category: String,
        val subAssetClass: SubAssetClass,
        val assetClass: AssetClass,
        val pipsSettings: PipsSettings,
        val lotsSettings: LotsSettings,
        val hasDepth: Boolean,
        val description: String,
        val friendlyDescription: String,
        val tags: String,
        val sessionTypes: SessionTypes,
        val contractSize: BigDecimal,
        val stopLevel: BigDecimal,
        val shortSelling: Boolean,
        val currency: String,
        val profitMode: ProfitMode,
        val stepRuleId: Int,
        val assetClassLabel: String,
        val trailingStopEnabled: Boolean,
        val exchangeCode: String,
        val marketCode: String,
        val slAvailable: Boolean,
        val tpAvailable: Boolean,
        val isCloseOnly: Boolean,
        val swapType: SwapType,
        val calcSwap: Boolean,
        val amountInvestment: Boolean
) {

    /**
     * Any non-empty text counts, including whitespace alone.
     */
    fun hasDescription(): Boolean = description.length > 0

    /**
     * There are two ways to count as an ETF: assetClass judges category through isEtf, or
     * assetClass is ETF_CFD. Both still need a description, so an ETF_CFD with an empty
     * description returns false.
     */
    fun isEtfInstrument(): Boolean = (assetClass.isEtf(category) || assetClass == AssetClass.ETF_CFD) && hasDescription()

    /**
     * True when either slAvailable or tpAvailable is set.
     */
    fun isSlOrTpAvailable(): Boolean = slAvailable || tpAvailable
}
