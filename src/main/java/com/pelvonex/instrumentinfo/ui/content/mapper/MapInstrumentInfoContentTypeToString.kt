/*
 * Maps each instrument info content type to its localized section title, looking the string
 * resource up through the injected formatter on every call rather than caching it.
 */
package com.pelvonex.instrumentinfo.ui.content.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

internal class MapInstrumentInfoContentTypeToString @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    fun map(contentType: InstrumentInfoContentType): String {
        // This when is an expression with no else branch, so it must cover every type; a new
        // content type won't compile until it gets a title here.
        return when (contentType) {
            InstrumentInfoContentType.BASIC_INFO -> stringFormatter.getString(R.string.instrument_info_basic_info)
            InstrumentInfoContentType.FINANCIAL -> stringFormatter.getString(R.string.instrument_info_financial)
            InstrumentInfoContentType.ESG -> stringFormatter.getString(R.string.instrument_info_esg)
            InstrumentInfoContentType.RISK_AND_RETURN -> stringFormatter.getString(R.string.instrument_info_risk_and_return)
            InstrumentInfoContentType.DIVIDENDS -> stringFormatter.getString(R.string.instrument_info_dividends)
            InstrumentInfoContentType.HOLDINGS -> stringFormatter.getString(R.string.instrument_info_holdings)
        }
    }
}
