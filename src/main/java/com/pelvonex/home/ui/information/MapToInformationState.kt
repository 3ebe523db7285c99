package com.pelvonex.home.ui.information

import com.pelvonex.home.domain.model.InformationConfiguration
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the information screen items. The five fixed items always come first, then up to three
 * optional ones in a fixed order.
 */
internal class MapToInformationState(
    private val stringFormatter: IStringFormatter,
) {

    fun map(informationConfiguration: InformationConfiguration): InformationState {
        // listOfNotNull drops the null branches, so disabled sections leave no gaps and the
        // remaining items keep their order. If only showEWallet is true, the list holds six items:
        // the five fixed ones plus the e-wallet item.
        return InformationState(
            listOfNotNull(
                InformationState.InfoItem(
                    subtitle = stringFormatter.getString(R.string.vh),
                    body = stringFormatter.getString(R.string.uh),
                ),
                InformationState.InfoItem(
                    subtitle = stringFormatter.getString(R.string.Ih),
                    body = stringFormatter.getString(R.string.Hh),
                ),
                InformationState.InfoItem(
                    subtitle = stringFormatter.getString(R.string.Ch),
                    body = stringFormatter.getString(R.string.Bh)
                ),
                InformationState.InfoItem(
                    subtitle = stringFormatter.getString(R.string.Gh),
                    body = stringFormatter.getString(R.string.Fh),
                ),
                InformationState.InfoItem(
                    subtitle = stringFormatter.getString(R.string.Eh),
                    body = stringFormatter.getString(R.string.Dh),
                ),
                if (informationConfiguration.showAllAccounts) {
                    // Included only when showAllAccounts is true. Otherwise this slot is null and
                    // gets filtered out.
                    InformationState.InfoItem(
                        subtitle = stringFormatter.getString(R.string.xh),
                        body = stringFormatter.getString(R.string.wh),
                    )
                } else
                    null,
                if (informationConfiguration.showEWallet) {
                    InformationState.InfoItem(
                        subtitle = stringFormatter.getString(R.string.Ah),
                        body = stringFormatter.getString(R.string.zh),
                    )
                } else
                    null,
                if (informationConfiguration.showTotalValue) {
                    InformationState.InfoItem(
                        subtitle = stringFormatter.getString(R.string.Lh),
                        body = stringFormatter.getString(R.string.Kh),
                    )
                } else
                    null,
            )
                .toImmutableList()
        )
    }
}
