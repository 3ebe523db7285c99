/*
 * Holds the sheet header and its list of action item states as one MVI state value. Value-based
 * equals and hashCode let two states with the same header and items compare equal. @Immutable
 * promises Compose that instances never change after they are created.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import kotlinx.collections.immutable.PersistentList

@Immutable
class ManageBottomSheetState(
	val header: String,
	val manageActionItems: PersistentList<ManageActionItemState>
) : MviState {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ManageBottomSheetState) return false

		if (header != other.header) return false
		if (manageActionItems != other.manageActionItems) return false

		return true
	}

	/**
	 * The hash is 31 * h(header) + h(items), which stays consistent with equals because it uses
	 * the same two fields.
	 */
	override fun hashCode(): Int {
		var result = header.hashCode()
		result = 31 * result + manageActionItems.hashCode()
		return result
	}

	override fun toString(): String {
		return "ManageBottomSheetState(header=$header, manageActionItems=$manageActionItems)"
	}
}
