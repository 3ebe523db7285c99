/*
 * Bundles the dividends page state with the callbacks the page invokes, filling the shared content
 * contract.
 */
package com.pelvonex.instrumentinfo.ui.content.dividends

import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.DividendType
import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentData
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState

/**
 * Adds tab selection by DividendType and year expand toggling keyed by an Int year.
 */
data class DividendsData(
  override val onPageShow: () -> Unit,
  override val onPremiumButtonClick: (NoPremiumState) -> Unit,
  override val onReload: () -> Unit,
  override val state: InstrumentInfoContentState,
  val onTabSelected: (DividendType) -> Unit,
  val onYearExpandChange: (Int) -> Unit,
) : InstrumentInfoContentData
