/*
 * Converts one ContentResponse into a ContentType. The key string is resolved to a ContentKey,
 * which selects a builder for that kind. Each builder returns null when a field it needs is
 * missing, and the trailing elvis turns that null into ContentType.Empty, the same result as an
 * unrecognised key.
 */
package com.pelvonex.workflows.data.mappers.details

import com.pelvonex.backend.informationpanel.response.workflow.ContentResponse
import com.pelvonex.workflows.domain.details.model.ContentKey
import com.pelvonex.workflows.domain.details.model.ContentType
import javax.inject.Inject

internal class MapContentResponseToContentType @Inject constructor(
    private val mapToContentKey : MapContentKeyResponseToContentKey,
    private val mapStyleResponseToStyle : MapStyleResponseToStyle
) {

    fun toContentType(response: ContentResponse): ContentType {
        // Example: key "BUTTON" with text set but url null makes toButton return null, so the
        // result is ContentType.Empty.
        return when (mapToContentKey.toContentKey(response.contentKey)) {
            ContentKey.Header -> toTextHeader(response)
            ContentKey.Content -> toTextContent(response)
            ContentKey.Image -> toImage(response)
            ContentKey.Video -> toVideo(response)
            ContentKey.Button -> toButton(response)
            ContentKey.Disclaimer -> toDisclaimer(response)
            else -> ContentType.Empty
        } ?: ContentType.Empty
    }

    private fun toDisclaimer(response: ContentResponse): ContentType.Disclaimer? =
            response.text?.let { ContentType.Disclaimer(text = it) }

    /**
     * Text and url must both be non-null. The return inside the nested lets exits with the button;
     * otherwise control falls through to null. A missing style does not block the button.
     */
    private fun toButton(response: ContentResponse): ContentType.Button? {
        response.text?.let { text ->
            response.url?.let { url ->
                return ContentType.Button(text = text, url = url,
                    style = mapStyleResponseToStyle.toStyle(response.style))
            }
        }
        return null
    }

    /**
     * Both url and thumbnailUrl are required; url becomes the first constructor argument and
     * thumbnailUrl the second.
     */
    private fun toVideo(response: ContentResponse): ContentType.Video? {
        response.url?.let { videoURL ->
            response.thumbnailUrl?.let { thumbnailURL->
                return ContentType.Video(videoURL, thumbnailURL)
            }
        }
        return null
    }

    /**
     * Only url is read; any text on an image response is ignored.
     */
    private fun toImage(response: ContentResponse): ContentType.Image? =
        response.url?.let { ContentType.Image(it) }

    private fun toTextContent(response: ContentResponse): ContentType.TextContent? =
        response.text?.let { ContentType.TextContent(text = it) }


    private fun toTextHeader(response: ContentResponse): ContentType.TextHeader? =
        response.text?.let { ContentType.TextHeader(text = it) }

}
