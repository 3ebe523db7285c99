/*
 * Immutable UI state of the filters page. By default nothing is loading or failed, and Filters
 * holds three empty lists and two false flags.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.Filters
import kotlinx.collections.immutable.persistentListOf

@Immutable
internal data class FiltersState(
  val showLoading: Boolean = false,
  val showError: Boolean = false,
  val filters: Filters = Filters(persistentListOf(), persistentListOf(), persistentListOf(), false, false)
) : MviState
