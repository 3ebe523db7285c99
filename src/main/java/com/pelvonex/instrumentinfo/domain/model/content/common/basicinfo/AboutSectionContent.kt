package com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo

/**
 * The "about" section of basic info: the instrument's name, its logo and a description.
 */
data class AboutSectionContent(
    val title: String,
    val logoUrl: String,
    val description: String,
)
