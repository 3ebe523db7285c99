/*
 * Maps every teaser in a teasers response, in order, through the single-teaser mapper; an empty
 * teasers list yields an empty Workflow list.
 */
package com.pelvonex.workflows.data.mappers.teaser

import com.pelvonex.backend.informationpanel.response.teaser.TeasersResponse
import com.pelvonex.workflows.domain.workflows.model.Workflow
import javax.inject.Inject

class MapTeasersResponseToWorkflows @Inject constructor(private val mapToWorkflow: MapTeaserResponseToWorkflow) {
    fun toWorkflows(response: TeasersResponse): List<Workflow> =
        response.teasers.map { teaserResponse -> mapToWorkflow.toWorkflow(teaserResponse) }
}
