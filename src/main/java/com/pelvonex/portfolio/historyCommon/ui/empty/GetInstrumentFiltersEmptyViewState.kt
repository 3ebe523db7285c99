/*
 * Builds an EmptyViewState whose title and description come from the injected formatter, with the
 * button hidden and the filters illustration. It differs from GetSourceFiltersEmptyViewState only
 * in its description string.
 */
package com.pelvonex.portfolio.historyCommon.ui.empty

import javax.inject.Inject
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewButtonVisibility
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState

class GetInstrumentFiltersEmptyViewState @Inject constructor(
    private val stringFormatter: IStringFormatter
) : IGetInstrumentFiltersEmptyViewState {
    /**
     * The strings are looked up again on every invoke and are not cached.
     */
    override fun invoke(): EmptyViewState = EmptyViewState(
        title = stringFormatter.getString(R.string.filters_empty_title),
        description = stringFormatter.getString(R.string.instrument_filters_empty_description),
        buttonVisibility = EmptyViewButtonVisibility.Hidden,
        illustration = ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.empty_filters_illustration)
    )
}
