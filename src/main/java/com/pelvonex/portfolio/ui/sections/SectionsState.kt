/*
 * Holds the immutable state of the portfolio sections screen: the section entries, free funds, and
 * flags for loading, error, offline and the update notice.
 */
package com.pelvonex.portfolio.ui.sections

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.portfolio.ui.common.funds.FreeFundsState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so SectionsState() is an empty, idle screen.
 */
@Immutable
data class SectionsState(
    val sections: ImmutableList<SectionState> = persistentListOf(),
    val freeFundsState: FreeFundsState = FreeFundsState.empty,
    val isLoading: Boolean = false,
    val showError: Boolean = false,
    val isNetworkDisconnected: Boolean = false,
    val showUpdateInfo: Boolean = false
) : MviState
