/*
 * Converts one teaser response into a domain Workflow, copying its fields across and asking the
 * category mapper for the icon resource.
 */
package com.pelvonex.workflows.data.mappers.teaser

import com.pelvonex.backend.informationpanel.response.teaser.TeaserResponse
import com.pelvonex.workflows.domain.workflows.model.Workflow
import javax.inject.Inject

class MapTeaserResponseToWorkflow @Inject constructor(
    private val mapCategoryResponseToResource: MapCategoryResponseToResource
) {
    /**
     * Fields are renamed on the way: content becomes description and buttonText becomes cta.
     */
    fun toWorkflow(response: TeaserResponse): Workflow =
        Workflow(
            workflowId = response.id,
            title = response.title,
            description = response.content,
            cta = response.buttonText,
            isCloseAvailable = response.closeAvailable,
            categoryIcon = mapCategoryResponseToResource.toDrawable(response.category)
        )
}
