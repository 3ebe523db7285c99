/*
 * Enum tying each progress asset-class entry to one Android color resource id, so callers choose
 * an entry and resolve its colorRes through resources.
 */
package com.pelvonex.designsystem.profit.progress

import androidx.annotation.ColorRes
import com.pelvonex.designsystem.profit.R

/**
 * colorRes holds a resource id, not a colour value, so it must still be resolved before drawing.
 */
enum class ProgressAssetClassColor(@ColorRes val colorRes: Int) {
    STC(R.color.progress_asset_class_stc),
    BON(R.color.progress_asset_class_bon),
    CMD(R.color.progress_asset_class_cmd),
    ETF(R.color.progress_asset_class_etf),
    CASH(R.color.progress_asset_class_cash),
    CRT(R.color.progress_asset_class_crt),
    STC_CFD(R.color.progress_asset_class_stc_cfd),
    ETF_CFD(R.color.progress_asset_class_etf_cfd),
    FX(R.color.progress_asset_class_fx),
    IND(R.color.progress_asset_class_ind)
}
