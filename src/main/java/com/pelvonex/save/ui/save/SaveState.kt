/*
 * Immutable MVI state for the save screen, combining the availabilities, the configuration wrapped
 * in a Resource, and the per-product summaries.
 */
package com.pelvonex.save.ui.save

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.save.domain.model.SaveConfiguration
import com.pelvonex.utils.coroutines.Resource

internal data class SaveState(
    val availabilities: SaveAvailabilities,
    val configurationResource: Resource<SaveConfiguration>,
    val summaries: SaveSummaries
) : MviState
