/*
 * Builds the logo row state for a list of tickers: one logo URL and one error placeholder per
 * ticker, in the same order, plus a count of extra items.
 */
package com.pelvonex.social.ui.model.logosrow

import com.pelvonex.designsystem.profit.components.LogosRowViewState
import com.pelvonex.designsystem.profit.components.InstrumentLogoErrorPlaceholder
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.social.R

object LogosRowViewMapper {

    fun toViewState(
        instrumentTickers: List<String>,
        logoUseCase: IInstrumentLogoUseCase,
        otherCount: Int? = null,
    ): LogosRowViewState {
        // Looks up each ticker's logo URL through the use case, and a null result keeps its place
        // so this list stays aligned with the placeholders.
        val logoSources: List<String?> = instrumentTickers.map(logoUseCase::getLogoUrl)
        // every ticker gets the same fallback image
        val errorPlaceholders: List<InstrumentLogoErrorPlaceholder> =
            instrumentTickers.map { InstrumentLogoErrorPlaceholder.Image(ProfitImageType.Res(R.drawable.ic_logo_placeholder)) }

        // Null URLs become empty strings and a missing otherCount becomes 0, so the view state
        // holds no nulls.
        return LogosRowViewState(logoSources.map { it.orEmpty() }, otherCount ?: 0, errorPlaceholders)
    }
}
