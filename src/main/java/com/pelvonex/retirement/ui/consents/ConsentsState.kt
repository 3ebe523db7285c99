/*
 * Holds everything the consents screen renders: the consent content wrapped in a Resource, plus
 * texts already resolved for one account type.
 */
package com.pelvonex.retirement.ui.consents

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

@Immutable
internal data class ConsentsState(
    val content: Resource<Content>,
    val title: String,
    val description: String,
    val statementsTitle: String,
    val agreementsTitle: String,
    val createButton: String,
    val helperText: String,
    val testTag: String,
    val errorTitle: String,
    val errorDescription: String,
    val errorButton: String,
) : MviState
