/*
 * Maps a nullable StyleResponse to the domain Style. Null, or any value besides Primary and
 * Secondary, gives Style.NotSpecified.
 */
package com.pelvonex.workflows.data.mappers.details

import com.pelvonex.backend.informationpanel.response.workflow.StyleResponse
import com.pelvonex.workflows.domain.details.model.Style
import javax.inject.Inject

internal class MapStyleResponseToStyle @Inject constructor() {
    fun toStyle(styleResponse: StyleResponse?): Style = when(styleResponse) {
        StyleResponse.Primary -> Style.Primary
        StyleResponse.Secondary -> Style.Secondary
        else -> Style.NotSpecified
    }
}
