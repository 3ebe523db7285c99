/*
 * Immutable state for the collection page, holding the top-bar title and the persistent list of
 * instruments shown below it.
 */
package com.pelvonex.retirement.ui.discover.collectionDetails

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.retirement.domain.model.discover.DiscoverInstrument
import kotlinx.collections.immutable.PersistentList

data class CollectionDetailsState(
    val title: String,
    val instruments: PersistentList<DiscoverInstrument>,
) : MviState
