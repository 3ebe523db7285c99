/*
 * Picks, for one instrument, the ordered list of information item factories to return, keyed by
 * its asset class. buildItems is the only entry point. Each branch returns a fixed sequence of
 * shared singleton items, except SwapFactory, which is built per call from the instrument's swap
 * type. For STC, the category and the promotion flag further shape the list. Asset classes not
 * listed get an empty list.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument

object InformationListFactory {

    /**
     * hasValidPromotion matters only in the STC branch and defaults to false, so callers that omit
     * it never get MonthlyTurnoverPromotion. The result keeps the listOf order of its branch.
     */
    fun buildItems(
        instrument: Instrument,
        hasValidPromotion: Boolean = false,
    ): List<InformationItemFactory> {
        return when (instrument.assetClass) {
            // FX and CRT share one list, with a pip size row and the direct nominal value, ending
            // in SwapFactory and Expiration.
            AssetClass.FX,
            AssetClass.CRT -> {
                listOf(
                    AssetClassItemFactory,
                    SubClassItemFactory,
                    SizeOfOnePip,
                    NominalValueDirect,
                    MinPositionSize,
                    MaxPositionSize,
                    CommissionValue,
                    LeverageInformationItem,
                    SwapFactory(instrument.swapType),
                    Expiration,
                )
            }
            // IND and CMD differ from FX/CRT only in two rows: a currency row replaces pip size,
            // and NominalValuePattern replaces NominalValueDirect.
            AssetClass.IND,
            AssetClass.CMD -> {
                listOf(
                    AssetClassItemFactory,
                    SubClassItemFactory,
                    CurrencyItemFactory,
                    NominalValuePattern,
                    MinPositionSize,
                    MaxPositionSize,
                    CommissionValue,
                    LeverageInformationItem,
                    SwapFactory(instrument.swapType),
                    Expiration,
                )
            }
            AssetClass.STK -> {
                listOf(
                    AssetClassItemFactory,
                    SubClassItemFactory,
                    CurrencyItemFactory,
                    Exchange,
                    CommissionValue,
                    MinimumCommission,
                    MinimumOrderSize,
                    ShortSelling,
                    Isin,
                    LeverageInformationItem,
                )
            }
            // ETF_CFD uses the ETF subclass item and puts Isin and DistributionType right after
            // Exchange.
            AssetClass.ETF_CFD -> {
                listOf(
                    AssetClassItemFactory,
                    SubClassEtfItemFactory,
                    CurrencyItemFactory,
                    Exchange,
                    Isin,
                    DistributionType,
                    CommissionValue,
                    MinimumCommission,
                    MinimumOrderSize,
                    ShortSelling,
                    LeverageInformationItem,
                )
            }
            AssetClass.STC -> {
                // isCashEtf uses the category to choose between the ETF-style and stock-style
                // lists. Neither has a leverage row, and each ends with its own sustainability
                // item.
                if (instrument.assetClass.isCashEtf(instrument.category)) {
                    // The promotion slot is null when hasValidPromotion is false, and
                    // filterNotNull drops it. For example, twelve entries become eleven.
                    listOf(
                        AssetClassItemFactory,
                        SubClassEtfItemFactory,
                        CurrencyItemFactory,
                        Exchange,
                        Isin,
                        DistributionType,
                        CommissionValue,
                        MinimumCommission,
                        if (hasValidPromotion) MonthlyTurnoverPromotion else null,
                        MinimumOrderSize,
                        ShortSelling,
                        SustainabilityForEtf
                    ).filterNotNull()
                } else {
                    listOf(
                        AssetClassItemFactory,
                        SubClassItemFactory,
                        CurrencyItemFactory,
                        Exchange,
                        CommissionValue,
                        MinimumCommission,
                        if (hasValidPromotion) MonthlyTurnoverPromotion else null,
                        MinimumOrderSize,
                        ShortSelling,
                        Isin,
                        SustainabilityForStc,
                    ).filterNotNull()
                }
            }
            // STC_CFD matches the STK list entry for entry.
            AssetClass.STC_CFD -> {
                listOf(
                    AssetClassItemFactory,
                    SubClassItemFactory,
                    CurrencyItemFactory,
                    Exchange,
                    CommissionValue,
                    MinimumCommission,
                    MinimumOrderSize,
                    ShortSelling,
                    Isin,
                    LeverageInformationItem,
                )
            }
            else -> {
                // Any other asset class yields no items rather than an error.
                listOf()
            }
        }
    }
}
