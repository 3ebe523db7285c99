/*
 * Holds the whole screen state as one Resource wrapping the list content, and @Immutable tells
 * Compose an instance never changes after creation.
 */
package com.pelvonex.retirement.ui.institutionList

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.PersistentList

@Immutable
data class InstitutionListState(
    val content: Resource<InstitutionListContent>
) : MviState
