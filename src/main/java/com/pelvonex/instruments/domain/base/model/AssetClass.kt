package com.pelvonex.instruments.domain.base.model

import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.localizations.R

/**
 * Asset class of an instrument, by the id that leads an instrument id ("<id>_<name>_<quoteId>").
 * Ids from the default instruments: 1 FX, 2 CMD, 3 IND, 6 STC_CFD, 9 STC, 10 CRT; ETF_CFD and STK
 * take the places between STC_CFD and STC. Cash ETFs are STC (or STK) with the category "ETF".
 */
enum class AssetClass(val id: Int) {
    FX(1),
    CMD(2),
    IND(3),
    STC_CFD(6),
    ETF_CFD(7),
    STK(8),
    STC(9),
    CRT(10),
    OTHER(-1);

    @get:JvmName("isCashValue")
    val isCash: Boolean get() = isCash()

    @get:JvmName("isStkValue")
    val isStk: Boolean get() = isStk()

    @get:JvmName("isStcOrStkValue")
    val isStcOrStk: Boolean get() = isStcOrStk()

    @get:JvmName("isStcCfdOrEtfCfdValue")
    val isStcCfdOrEtfCfd: Boolean get() = isStcCfdOrEtfCfd()

    fun isCash(): Boolean = this == STC

    fun isStk(): Boolean = this == STK

    fun isStcOrStk(): Boolean = this == STC || this == STK

    fun isStcOrEtf(): Boolean = this == STC || this == ETF_CFD

    fun isStcCfdOrEtfCfd(): Boolean = this == STC_CFD || this == ETF_CFD

    fun isCashEtf(category: String?): Boolean = this == STC && category == ETF_CATEGORY

    fun isEtfStk(category: String?): Boolean = this == STK && category == ETF_CATEGORY

    fun isEtf(category: String?): Boolean = isCashEtf(category) || isEtfStk(category)

    /**
     * Name of the asset class for analytics; cash ETFs count as "ETF".
     */
    fun asAnalyticsString(category: String?): String = when (this) {
        STC -> if (isCashEtf(category)) "ETF" else "Stocks"
        STK -> if (isEtfStk(category)) "ETF" else "Synthetic Stocks"
        CRT -> "Crypto"
        STC_CFD -> "Stocks CFD"
        ETF_CFD -> "ETF CFD"
        FX -> "Forex"
        CMD -> "Commodities"
        IND -> "Indices"
        OTHER -> "Other"
    }

    /**
     * String resource of the asset class name; a category "ETF" names STC and STK as ETF.
     */
    fun getNameRes(category: String? = null): Int = when (this) {
        FX -> R.string.asset_class_fx
        CMD -> R.string.asset_class_cmd
        IND -> R.string.asset_class_ind
        STC_CFD -> R.string.asset_class_stc_cfd
        ETF_CFD -> R.string.asset_class_etf_cfd
        STK -> if (isEtfStk(category)) R.string.asset_class_etf else R.string.asset_class_stk
        STC -> if (isCashEtf(category)) R.string.asset_class_etf else R.string.asset_class_stc
        CRT -> R.string.asset_class_crt
        OTHER -> R.string.asset_class_unknown
    }

    companion object {
        const val ETF_CATEGORY = "ETF"

        fun fromId(id: Int): AssetClass = entries.firstOrNull { it.id == id } ?: OTHER

        fun mapAssetClassId(id: Int): AssetClass = fromId(id)

        fun fromName(name: String): AssetClass? = entries.firstOrNull { it.name == name }

        fun fromInstrumentId(instrumentId: String): AssetClass = fromId(getAssetClassIdOf()(instrumentId))

        fun fromFundId(fundId: String): AssetClass = fromInstrumentId(fundId)

        fun getAssetClass(fundId: String): AssetClass = fromInstrumentId(fundId)

        fun sentimentAssetClasses(): List<AssetClass> = listOf(FX, CMD, IND, CRT)

        fun defaultAssetClasses(): List<AssetClass> = sentimentAssetClasses()
    }
}
