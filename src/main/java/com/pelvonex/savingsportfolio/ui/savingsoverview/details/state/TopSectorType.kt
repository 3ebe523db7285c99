/*
 * Maps a sector index to a label and a bar colour for the details page's top sectors. Conversion
 * from an index goes through fromOrdinal, which relies on this entry order matching the domain's,
 * so the order is part of the mapping.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details.state

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.pelvonex.designsystem.profit.R as designSystemR
import com.pelvonex.localizations.R

/**
 * The funds' sectors in the order of the domain's SectorType, each with its name and bar colour.
 */
enum class TopSectorType(@param:StringRes val displayName: Int, @param:ColorRes val color: Int) {
    /**
     * The colours run through ten design-system colours in order, so entries ten apart share one,
     * for example BASIC_MATERIALS and UTILITIES at indices 0 and 10.
     */
    BASIC_MATERIALS(R.string.sector_basic_materials, designSystemR.color.progress_asset_class_bon),
    COMMUNICATION_SERVICES(R.string.sector_communication_services, designSystemR.color.progress_asset_class_cash),
    CONSUMER_CYCLICAL(R.string.sector_consumer_cyclical, designSystemR.color.progress_asset_class_cmd),
    CONSUMER_DEFENSIVE(R.string.sector_consumer_defensive, designSystemR.color.progress_asset_class_crt),
    ENERGY(R.string.sector_energy, designSystemR.color.progress_asset_class_etf),
    FINANCIAL_SERVICES(R.string.sector_financial_services, designSystemR.color.progress_asset_class_etf_cfd),
    HEALTH_CARE(R.string.sector_healthcare, designSystemR.color.progress_asset_class_fx),
    INDUSTRIALS(R.string.sector_industrials, designSystemR.color.progress_asset_class_ind),
    REAL_ESTATE(R.string.sector_real_estate, designSystemR.color.progress_asset_class_stc),
    TECHNOLOGY(R.string.sector_technology, designSystemR.color.progress_asset_class_stc_cfd),
    UTILITIES(R.string.sector_utilities, designSystemR.color.progress_asset_class_bon),
    CASH(R.string.sector_cash, designSystemR.color.progress_asset_class_cash),
    CORPORATE(R.string.sector_corporate, designSystemR.color.progress_asset_class_cmd),
    /**
     * Uses the same sector_other label as UNRECOGNIZED, so the two look alike except for colour.
     */
    DERIVATIVE(R.string.sector_other, designSystemR.color.progress_asset_class_crt),
    GOVERNMENT(R.string.sector_government, designSystemR.color.progress_asset_class_etf),
    MUNICIPAL(R.string.sector_municipal, designSystemR.color.progress_asset_class_etf_cfd),
    SECURITIZED(R.string.sector_asset_backed, designSystemR.color.progress_asset_class_fx),
    UNRECOGNIZED(R.string.sector_other, designSystemR.color.progress_asset_class_ind);

    companion object {
        /**
         * Looks an entry up by position, so inserting or reordering entries shifts every later
         * sector. There are 18 entries (0 to 17); an index such as 18 or -1 falls back to
         * UNRECOGNIZED.
         */
        fun fromOrdinal(ordinal: Int): TopSectorType = entries.getOrElse(ordinal) { UNRECOGNIZED }
    }
}
