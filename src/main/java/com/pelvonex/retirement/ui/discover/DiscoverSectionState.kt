package com.pelvonex.retirement.ui.discover

import com.pelvonex.retirement.domain.model.discover.ButtonWidth
import kotlinx.collections.immutable.PersistentList

/**
 * subsectionIndex is the position of the selected subsection in subsectionList.
 */
data class DiscoverSectionState(
    val sectionTitle: String,
    val buttonWidth: ButtonWidth,
    val subsectionList: PersistentList<DiscoverSubsectionState>,
    val subsectionIndex: Int,
)
