/*
 * Models the savings list screen as one of four states: Content, which holds the portfolio rows,
 * the button title and the notification text, or the parameterless Empty, Loading and Error.
 * @Immutable tells Compose that instances do not change.
 */
package com.pelvonex.savingsportfolio.ui.savingslist

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
internal sealed interface SavingsListState : MviState {

  // Number of portfolios shown; only the content state has any
  fun itemCount() : Int {
    // A Content with an empty list also returns 0, the same as Empty.
    return when (this) {
      is Content -> savingsPortfoliosViewState.count()
      else -> 0
    }
  }

  data class Content(
    val showLoading: Boolean = false,
    val savingsPortfoliosViewState: ImmutableList<SavingsPortfolioViewState> = persistentListOf(),
    val createNewSavingsPortfolioButtonTitle: String? = null,
    val bottomNotificationContent: String? = null
  ) : SavingsListState

  data object Empty : SavingsListState

  data object Loading : SavingsListState

  data object Error : SavingsListState
}
