/*
 * Sealed base of every banner state, so a when over the subclasses can be exhaustive; color holds
 * a theme attribute id, or 0.
 */
package com.pelvonex.topBanner.domain.model

sealed class TopBanner(
    open val text: String,
    val color: Int,
)
