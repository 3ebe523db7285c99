/*
 * Screen state for the flags list. It starts empty, and @Immutable tells Compose that the
 * persistent list is never changed in place.
 */
package com.pelvonex.devHub.devFlags.ui.model

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
internal data class FeatureState(
    val featureFlags: ImmutableList<FeatureItemState> = persistentListOf(),
) : MviState
