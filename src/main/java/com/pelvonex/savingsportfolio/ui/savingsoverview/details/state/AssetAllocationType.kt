package com.pelvonex.savingsportfolio.ui.savingsoverview.details.state

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.pelvonex.designsystem.profit.R as designSystemR
import com.pelvonex.localizations.R

/**
 * The asset classes of the details page, in the order of the funds' ticker classes after UNKNOWN
 * (equity, fixed income, commodity), then the rest and what is left unallocated.
 */
enum class AssetAllocationType(@param:StringRes val displayName: Int, @param:ColorRes val color: Int) {
    EQUITY(R.string.asset_class_stock, designSystemR.color.progress_asset_class_stc),
    BOND(R.string.asset_class_bonds, designSystemR.color.progress_asset_class_bon),
    COMMODITY(R.string.industry_sector_commodities, designSystemR.color.progress_asset_class_cmd),
    OTHER(R.string.industry_sector_others, designSystemR.color.progress_asset_class_fx),
    UNALLOCATED(R.string.asset_class_not_set, designSystemR.color.progress_asset_class_cash);

    companion object {
        fun fromOrdinal(ordinal: Int): AssetAllocationType = entries.getOrElse(ordinal) { OTHER }
    }
}
