/*
 * Immutable MVI screen state pairing the current query text with its page state.
 */
package com.pelvonex.search.ui.main

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
data class SearchState(
    val query: String,
    val pageState: PageState
) : MviState
