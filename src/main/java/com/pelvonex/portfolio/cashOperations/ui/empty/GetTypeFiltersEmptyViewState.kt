/*
 * Builds an EmptyViewState with a fixed title, a fixed description and an illustration, and hides
 * the button. Unlike the date-range builder, it takes no input.
 */
package com.pelvonex.portfolio.cashOperations.ui.empty

import javax.inject.Inject
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewButtonVisibility
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState

class GetTypeFiltersEmptyViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {

    fun build() = EmptyViewState(
        title = stringFormatter.getString(R.string.Y00),
        description = stringFormatter.getString(R.string.i10),
        buttonVisibility = EmptyViewButtonVisibility.Hidden,
        illustration = ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.Ml),
    )

}
