package com.pelvonex.portfolio.common.ui.component.empty

import com.pelvonex.designsystem.profit.icons.ProfitImageType

/**
 * The texts, button and illustration of an empty list. A null illustration shows the default one.
 */
data class EmptyViewState(
    val title: String,
    val description: String,
    val buttonVisibility: EmptyViewButtonVisibility = EmptyViewButtonVisibility.Hidden,
    val illustration: ProfitImageType? = null,
)
