/*
 * Chooses which view model class backs the cash operations screen from one flag.
 */
@file:JvmName("ICashOperationsViewModelKt")

package com.pelvonex.portfolio.cashOperations

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.pelvonex.portfolio.cashOperations.ui.CashOperationsViewModel
import com.pelvonex.portfolio.cashOperations.ui.MyTradesCashOperationsViewModel
import kotlin.Lazy

/**
 * The flag is read once, when the delegate is built; the returned Lazy creates a fragment-scoped
 * instance only on first access.
 */
internal fun Fragment.cashOperationsViewModel(isMyTradesOnly: Boolean): Lazy<ICashOperationsViewModel> = when {
            isMyTradesOnly -> viewModels<MyTradesCashOperationsViewModel>()
            else -> viewModels<CashOperationsViewModel>()
        }
