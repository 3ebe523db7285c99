package com.pelvonex.workflows.data.mappers.details

import com.pelvonex.backend.informationpanel.response.workflow.StyleResponse
import com.pelvonex.workflows.domain.details.model.Style

internal class MapStyleResponseToStyle {
    /**
     * Null or any unlisted StyleResponse maps to NotSpecified instead of failing.
     */
    fun toStyle(styleResponse: StyleResponse?): Style = when(styleResponse) {
        StyleResponse.Primary -> Style.Primary
        StyleResponse.Secondary -> Style.Secondary
        else -> Style.NotSpecified
    }
}
