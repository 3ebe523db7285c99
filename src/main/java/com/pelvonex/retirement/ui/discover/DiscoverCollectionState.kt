/*
 * Immutable UI model for one named collection: a drawable icon id, a domain Color and a persistent
 * list of instruments.
 */
package com.pelvonex.retirement.ui.discover

import com.pelvonex.retirement.domain.model.discover.Color
import com.pelvonex.retirement.domain.model.discover.DiscoverInstrument
import kotlinx.collections.immutable.PersistentList

data class DiscoverCollectionState(
  val title: String,
  val iconId: Int,
  val color: Color,
  val instruments: PersistentList<DiscoverInstrument>,
)
