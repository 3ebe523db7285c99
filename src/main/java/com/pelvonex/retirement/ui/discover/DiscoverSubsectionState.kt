/*
 * One subsection of a discover section: its title and the instruments listed under it.
 */
package com.pelvonex.retirement.ui.discover

import com.pelvonex.retirement.domain.model.discover.DiscoverInstrument
import kotlinx.collections.immutable.PersistentList

data class DiscoverSubsectionState(
    val subsectionTitle: String,
    val instruments: PersistentList<DiscoverInstrument>,
)
