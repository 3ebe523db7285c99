/*
 * Turns an InformationConfiguration into the information screen's state, a list of title and
 * description pairs resolved through IStringFormatter. Five entries are unconditional, and three
 * more depend on flags in the configuration.
 */
package com.pelvonex.home.ui.information

import com.pelvonex.home.domain.model.InformationConfiguration
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

internal class MapToInformationState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {

    fun map(informationConfiguration: InformationConfiguration): InformationState {
        // listOfNotNull drops the null produced by each switched-off flag, so the list holds 5 to
        // 8 items in a fixed order. For example, showAllAccounts true with the other two false
        // gives 6 items, with that entry sixth.
        return InformationState(
            listOfNotNull(
                InformationState.InfoItem(
                    title = stringFormatter.getString(R.string.vh),
                    description = stringFormatter.getString(R.string.uh),
                ),
                InformationState.InfoItem(
                    title = stringFormatter.getString(R.string.Ih),
                    description = stringFormatter.getString(R.string.Hh),
                ),
                InformationState.InfoItem(
                    title = stringFormatter.getString(R.string.Ch),
                    description = stringFormatter.getString(R.string.Bh)
                ),
                InformationState.InfoItem(
                    title = stringFormatter.getString(R.string.Gh),
                    description = stringFormatter.getString(R.string.Fh),
                ),
                InformationState.InfoItem(
                    title = stringFormatter.getString(R.string.Eh),
                    description = stringFormatter.getString(R.string.Dh),
                ),
                if (informationConfiguration.showAllAccounts) {
                    // Added only when showAllAccounts is true; otherwise the branch yields null
                    // and the entry is skipped.
                    InformationState.InfoItem(
                        title = stringFormatter.getString(R.string.xh),
                        description = stringFormatter.getString(R.string.wh),
                    )
                } else
                    null,
                if (informationConfiguration.showEWallet) {
                    // Controlled by showEWallet. Its position after the all-accounts entry stays
                    // the same whether or not that entry is present.
                    InformationState.InfoItem(
                        title = stringFormatter.getString(R.string.Ah),
                        description = stringFormatter.getString(R.string.zh),
                    )
                } else
                    null,
                if (informationConfiguration.showTotalValue) {
                    // Controlled by showTotalValue; when present it is always the last item.
                    InformationState.InfoItem(
                        title = stringFormatter.getString(R.string.Lh),
                        description = stringFormatter.getString(R.string.Kh),
                    )
                } else
                    null,
            )
                .toImmutableList()
        )
    }
}
