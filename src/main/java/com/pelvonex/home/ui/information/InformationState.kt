package com.pelvonex.home.ui.information

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The rows of the information screen, each a title with its description.
 */
@Immutable
internal data class InformationState(
    val items: ImmutableList<InfoItem> = persistentListOf(),
) : MviState {
    @Immutable
    data class InfoItem(
        val title: String,
        val description: String,
    )
}
