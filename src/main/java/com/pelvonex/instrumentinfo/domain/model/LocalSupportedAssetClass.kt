package com.pelvonex.instrumentinfo.domain.model

/**
 * Asset classes supported by instrument info.
 */
enum class LocalSupportedAssetClass {
    STC,
    ETF,
    STC_CFD,
    ETF_CFD,
    OTC_CFD,
    STK,
    /**
     * Renaming any entry breaks lookups by name through valueOf.
     */
    OTHER
}
