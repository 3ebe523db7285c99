/*
 * Dividends page state; Content carries the selected tab, the per-year dividend groups and the
 * disclaimer date text.
 */
package com.pelvonex.instrumentinfo.ui.content.dividends

import androidx.compose.runtime.Immutable
import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.DividendType
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState

@Immutable
sealed interface DividendsState : InstrumentInfoContentState {
  @Immutable
  data class Content(
    val selectedTab: DividendType,
    val dividends: List<DividendsInYearViewState>,
    val disclaimerDate: String,
  ) : DividendsState
}
