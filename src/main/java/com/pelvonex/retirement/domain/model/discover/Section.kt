/*
 * Titled discover section holding subsections, with one button width for the section.
 */
package com.pelvonex.retirement.domain.model.discover

data class Section(
    val titleKey: String,
    val buttonWidth: ButtonWidth,
    val subSections: List<DiscoverSubsection>,
)
