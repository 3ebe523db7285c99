/*
 * Lists the asset classes the social UI can display, each tied to a localized string resource for
 * its name; AssetClassMapper turns backend codes into these values.
 */
package com.pelvonex.social.ui.model.assetclass

import com.pelvonex.localizations.R

enum class AssetClass(val assetClassNameId: Int) {
    FX(R.string.asset_class_fx),
    CMD(R.string.asset_class_cmd),
    IND(R.string.asset_class_ind),
    STC_CFD(R.string.asset_class_stc_cfd),
    ETF_CFD(R.string.asset_class_etf_cfd),
    STK(R.string.asset_class_stk),
    STC(R.string.asset_class_stc),
    ETF(R.string.asset_class_etf),
    CRT(R.string.asset_class_crt),
    BON(R.string.asset_class_bon),
}
