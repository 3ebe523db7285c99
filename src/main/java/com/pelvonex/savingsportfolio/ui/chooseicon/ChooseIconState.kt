/*
 * Holds the choose-icon screen state, which is Loading until icons exist and then Content with the
 * icon list and flags for the save button and a running load.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon

import androidx.compose.runtime.Immutable
import com.pelvonex.savingsportfolio.domain.model.IconItem
import com.pelvonex.architecture.flow.mvi.MviState
import kotlinx.collections.immutable.PersistentList

@Immutable
sealed interface ChooseIconState : MviState {

		data object Loading : ChooseIconState

		data class Content(
				val icons: PersistentList<IconItem>,
				val isSaveButtonEnabled: Boolean,
				val isLoading: Boolean = false,
		) : ChooseIconState
}
