/*
 * Maps each history Source to a localized label through the injected string formatter.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.historyCommon.domain.model.Source

class MapSourceToString @Inject constructor(
    private val stringFormatter: IStringFormatter,
) : IMapSourceToString {
    override fun mapSource(source: Source) = with(stringFormatter) {
        // With no else branch, a new Source constant fails compilation until it is given a label
        // here.
        when (source) {
            Source.INVESTMENT_PLANS -> getString(R.string.source_investment_plans)
            Source.IKE -> getString(R.string.source_ike)
            Source.IKZE -> getString(R.string.source_ikze)
            Source.SOCIAL_COMMUNITY -> getString(R.string.source_social_community)
            Source.EMONEY -> getString(R.string.source_emoney)
            Source.ISA -> getString(R.string.source_isa)
            Source.PEA -> getString(R.string.source_pea)
            // UNKNOWN gets the same label as MY_TRADES, so a source that resolves to UNKNOWN is
            // shown as the user's own trades.
            Source.UNKNOWN, Source.MY_TRADES -> getString(R.string.source_my_trades)
        }
    }
}
