/*
 * Banner for a global alert, carrying its id and link URL, colored by theme attribute R.attr.I1.
 */
package com.pelvonex.topBanner.domain.model

import com.pelvonex.designsystem.profit.R

data class AlertBanner(
    override val text: String,
    val id: String,
    val url: String,
) :
    TopBanner(text, R.attr.I1)
