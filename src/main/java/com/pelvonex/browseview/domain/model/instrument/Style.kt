/*
 * Presentation settings for a list: its layout, and whether descriptions and teasers are shown.
 */
package com.pelvonex.browseview.domain.model.instrument

data class Style(
    val layout: Layout,
    val isDescriptionVisible: Boolean,
    val isTeaserVisible: Boolean
)
