/*
 * Gives each sector a fund's allocation can fall into, tied to the localized string that labels
 * it. The labels come from the shared localizations module, not from this module's resources.
 */
package com.pelvonex.xmobile2.domain.models.fundselector

import androidx.annotation.StringRes
import com.pelvonex.localizations.R

/**
 * Each entry takes a string resource id, so adding a sector also needs a matching string in the
 * localizations module, or the code will not compile.
 */
enum class SectorType(@StringRes val resId: Int) {
    BASIC_MATERIALS(R.string.sector_basic_materials),
    CONSUMER_CYCLICAL(R.string.sector_consumer_cyclical),
    FINANCIAL_SERVICES(R.string.sector_financial_services),
    REAL_ESTATE(R.string.sector_real_estate),
    CONSUMER_DEFENSIVE(R.string.sector_consumer_defensive),
    HEALTHCARE(R.string.sector_healthcare),
    UTILITIES(R.string.sector_utilities),
    COMMUNICATION_SERVICES(R.string.sector_communication_services),
    ENERGY(R.string.sector_energy),
    INDUSTRIALS(R.string.sector_industrials),
    TECHNOLOGY(R.string.sector_technology),
    SECTOR_GOVERNMENT(R.string.sector_government),
    SECTOR_GOVERNMENT_RELATED(R.string.sector_government_related),
    SECTOR_MUNICIPAL(R.string.sector_municipal),
    SECTOR_CORPORATE(R.string.sector_corporate),
    SECTOR_AGENCY_MORTGAGE_BACKED(R.string.sector_agency_mortgage_backed),
    SECTOR_NON_AGENCY_RESIDENTIAL_MORTGAGE_BACKED(R.string.sector_non_agency_residential_mortgage_backed),
    SECTOR_COMMERCIAL_MORTGAGE_BACKED(R.string.sector_commercial_mortgage_backed),
    SECTOR_ASSET_BACKED(R.string.sector_asset_backed),
    SECTOR_CASH(R.string.sector_cash),
    /**
     * OTHER is the only entry that names no specific sector.
     */
    OTHER(R.string.sector_other)
}
