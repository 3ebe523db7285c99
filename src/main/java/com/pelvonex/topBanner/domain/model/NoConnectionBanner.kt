/*
 * Banner shown while the connection is down, colored by theme attribute R.attr.G7.
 */
package com.pelvonex.topBanner.domain.model

import com.pelvonex.designsystem.profit.R

data class NoConnectionBanner(override val text: String) :
    TopBanner(text, R.attr.G7)
