package com.pelvonex.ixsafen.ui.edit

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.ixsafen.domain.model.EditFieldData

/**
 * The editable personal data fields and whether a save is running.
 */
data class IxsafenEditState(
    val fields: List<EditFieldData>,
    val isSaving: Boolean,
) : MviState
