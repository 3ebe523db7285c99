package com.pelvonex.browseview.domain.model

import com.pelvonex.browseview.domain.model.sections.BrowseViewSection

/**
 * The browse screen as the server describes it: its sections, in the server's order.
 */
data class BrowseView(
    val sections: List<BrowseViewSection>
)
