/*
 * Gathers the risk-and-return page's callbacks and current state into one value that satisfies the
 * shared content-data contract.
 */
package com.pelvonex.instrumentinfo.ui.content.riskandreturn

import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentData
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEffect
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState

/**
 * As a data class, two instances are equal only when all four properties match, which for the
 * callbacks means the same lambda objects.
 */
data class RiskAndReturnData(
  override val onPageShow: () -> Unit,
  override val onPremiumButtonClick: (NoPremiumState) -> Unit,
  override val onReload: () -> Unit,
  override val state: InstrumentInfoContentState,
) : InstrumentInfoContentData
