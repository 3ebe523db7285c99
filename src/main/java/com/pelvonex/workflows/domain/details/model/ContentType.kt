/*
 * Closed set of blocks that make up workflow details; Empty carries no data, while each other
 * variant holds its text, urls or Style.
 */
package com.pelvonex.workflows.domain.details.model

sealed class ContentType {
    object Empty : ContentType()
    data class TextHeader(val text: String) : ContentType()
    data class TextContent(val text: String) : ContentType()
    data class Video(val videoUrl: String, val thumbnailUrl: String) : ContentType()
    data class Image(val url: String) : ContentType()
    data class Button(val text: String, val url: String, val style: Style) : ContentType()
    data class Disclaimer(val text: String) : ContentType()
}
