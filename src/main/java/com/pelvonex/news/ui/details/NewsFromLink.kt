/*
 * Shape of the JSON carried in a base-64 news link, of which only id is read.
 */
package com.pelvonex.news.ui.details

import kotlinx.serialization.Serializable

@Serializable
data class NewsFromLink(
    val id: String
)
