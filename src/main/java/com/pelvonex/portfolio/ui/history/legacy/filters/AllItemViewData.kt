/*
 * Pairs a LiveData checked state with a callback that takes isClickedByUser before isSelected.
 */
package com.pelvonex.portfolio.ui.history.legacy.filters

import androidx.lifecycle.LiveData

class AllItemViewData(
    val isChecked: LiveData<Boolean>,
    val check: (isClickedByUser: Boolean, isSelected: Boolean) -> Unit,
)
