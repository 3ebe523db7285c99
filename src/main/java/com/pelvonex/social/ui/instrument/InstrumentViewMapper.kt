/*
 * Converts a domain Instrument into the InstrumentViewState shown by the UI. The raw asset class
 * is parsed through AssetClassMapper, the logo URL is looked up by ticker through the injected
 * logo use case, and the parsed asset class selects the badge string resource.
 */
package com.pelvonex.social.ui.instrument

import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.localizations.R
import com.pelvonex.social.common.instrument.InstrumentViewState
import com.pelvonex.social.domain.model.common.Instrument
import com.pelvonex.social.ui.model.assetclass.AssetClass
import com.pelvonex.social.ui.model.assetclass.AssetClassMapper

/**
 * The when is exhaustive with no else branch, so a new AssetClass value will not compile until it
 * is given a resource; FX, CMD, IND, STC_CFD, ETF_CFD and CRT all share one resource.
 */
private fun AssetClass.toLabelResId(): Int = when (this) {
    AssetClass.STC -> R.string.X
    AssetClass.ETF -> R.string.K
    AssetClass.FX,
    AssetClass.CMD,
    AssetClass.IND,
    AssetClass.STC_CFD,
    AssetClass.ETF_CFD,
    AssetClass.CRT -> R.string.A
    AssetClass.BON -> R.string.z
    AssetClass.STK -> R.string.Z
}

fun Instrument.toInstrumentViewState(logoUseCase: IInstrumentLogoUseCase): InstrumentViewState {
    val assetClass     = AssetClassMapper.parse(assetClass)
    val ticker         = ticker
    val displayName    = displayName
    // A null logo URL becomes an empty string, so logoUrl in the view state is never null.
    val logoUrl        = logoUseCase.getLogoUrl(ticker).orEmpty()
    val instrumentId   = instrumentId
    val isInOffer      = isInOffer
    val labelResId     = assetClass.toLabelResId()

    return InstrumentViewState(
        displayName    = displayName,
        ticker         = ticker,
        logoUrl        = logoUrl,
        id             = instrumentId,
        isInOffer      = isInOffer,
        assetClass     = assetClass,
        badgeTextResId = labelResId
    )
}
