/*
 * Holds the rebalance screen state: loading and error flags plus the order candidate rows to
 * display. The defaults give a screen that is neither loading nor in error and has no rows.
 * @Immutable and ImmutableList mark the state as stable for Compose.
 */
package com.pelvonex.savingsportfolio.ui.rebalance

import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.OrderCandidateItem

import androidx.compose.runtime.Immutable

import com.pelvonex.architecture.rx.mvi.MviState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class RebalanceState(
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val orderCandidateItemList: ImmutableList<OrderCandidateItem> = persistentListOf()
) : MviState
