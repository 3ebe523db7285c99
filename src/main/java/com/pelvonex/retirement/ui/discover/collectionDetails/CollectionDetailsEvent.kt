/*
 * User actions the collection details page sends to the view model: opening an instrument or going
 * back.
 */
package com.pelvonex.retirement.ui.discover.collectionDetails

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface CollectionDetailsEvent : MviEvent {
    data class OnInstrumentClick(val instrumentId: Int, val instrumentName: String, val collectionName: String) : CollectionDetailsEvent
    data object OnBackClick : CollectionDetailsEvent
}
