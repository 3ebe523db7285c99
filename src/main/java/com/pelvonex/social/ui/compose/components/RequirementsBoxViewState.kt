/*
 * Holds what RequirementsBox needs as input: a title plus the ordered requirement rows shown
 * beneath it.
 */
package com.pelvonex.social.ui.compose.components

import com.pelvonex.designsystem.profit.components.PasswordRequirementViewState
import kotlinx.collections.immutable.ImmutableList

data class RequirementsBoxViewState(
    val title: String,
    val requirements: ImmutableList<PasswordRequirementViewState>
)
