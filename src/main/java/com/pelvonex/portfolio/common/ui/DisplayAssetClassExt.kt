/*
 * Gives each DisplayAssetClass its user-facing text by choosing a string resource and resolving it
 * through lokaliseString, which requires composition.
 */
package com.pelvonex.portfolio.common.ui

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun DisplayAssetClass.localised(): String =
  lokaliseString(
    when (this) {
      // This when has no else branch, so a new enum constant fails compilation until it gets a
      // string here.
      DisplayAssetClass.STOCK -> R.string.asset_class_stock
      DisplayAssetClass.ETF -> R.string.asset_class_etf
      DisplayAssetClass.CFD -> R.string.asset_class_cfd
      DisplayAssetClass.SYNTH -> R.string.asset_class_synth
      DisplayAssetClass.BONDS -> R.string.asset_class_bonds
      DisplayAssetClass.UNKNOWN -> R.string.asset_class_unknown
    }
  )
