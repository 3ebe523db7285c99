/*
 * Progress of a request the settings screen sends: idle, loading or failed.
 */
package com.pelvonex.eWallet.ui.card.settings

sealed interface RequestState {
    data object NotSent : RequestState
    data object Loading : RequestState
    data object Error : RequestState
}
