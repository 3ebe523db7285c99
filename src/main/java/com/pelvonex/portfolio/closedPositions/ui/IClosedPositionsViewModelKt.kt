/*
 * Chooses a fragment-scoped, lazily created view model: the my-trades variant when isMyTradesOnly
 * is true, otherwise ClosedPositionsViewModel.
 */
@file:JvmName("IClosedPositionsViewModelKt")

package com.pelvonex.portfolio.closedPositions.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

fun Fragment.closedPositionsViewModel(isMyTradesOnly: Boolean): Lazy<IClosedPositionsViewModel> {
    return if (isMyTradesOnly) viewModels<MyTradesClosedPositionsViewModel>()
    else viewModels<ClosedPositionsViewModel>()
}
