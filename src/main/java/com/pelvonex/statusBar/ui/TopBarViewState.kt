/*
 * Collects everything the top bar displays: account value, classified margin and profit, loader
 * and error state, and a nullable end icon.
 */
package com.pelvonex.statusBar.ui

import androidx.compose.runtime.Immutable

import com.pelvonex.designsystem.profit.text.ReturnValue

@Immutable
data class TopBarViewState(
    val accountValue: String,
    val marginLevel: ReturnValue,
    val profit: ReturnValue,
    val showLoader: Boolean,
    val errorState: TopBarErrorState,
    val topBarEndIcon: TopBarEndIcon?,
)
