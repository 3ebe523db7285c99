/*
 * User actions raised by the dividends page: choosing a dividend type tab, or toggling one year's
 * list open or closed by its year.
 */
package com.pelvonex.instrumentinfo.ui.content.dividends

import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.DividendType
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEvent

sealed class DividendsEvent : InstrumentInfoContentEvent {
  data class OnTabSelected(
    val type: DividendType,
  ) : DividendsEvent()

  data class OnYearExpandChange(
    val year: Int,
  ) : DividendsEvent()
}
