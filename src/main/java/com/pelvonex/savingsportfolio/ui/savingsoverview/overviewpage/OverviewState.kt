package com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.ui.baseportfolio.ContentNotificationDestination
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class OverviewState(
    val instruments: PersistentList<Any> = persistentListOf(),
    val currency: String = "",
    val status: SavingsPortfolioStatus = SavingsPortfolioStatus.OPEN,
    val firstNotificationViewState: ContentNotificationViewState? = null,
    val firstNotificationDestination: ContentNotificationDestination? = null,
    val secondNotificationViewState: ContentNotificationViewState? = null,
    val isAddNewEtfButtonEnabled: Boolean = true,
)
