/*
 * Converts repository verification steps into display step data. Steps are numbered from one, and
 * each optional location is split into name, address, coordinates and place id.
 */
package com.pelvonex.ixsafen.ui.office.step

import com.pelvonex.ixsafen.data.service.response.office.OfficeVerification

object OfficeStepDataFactory {

    fun List<OfficeVerification.Step>.createStepData(): List<OfficeDetailsStepData> {
        return mapIndexed { index, step ->
            val location = step.location?.let {
                // Latitude comes first in the pair, matching the order the view passes to the maps
                // search.
                it.coordinates.latitude to it.coordinates.longitude
            }
            // The index is one-based, so the first step shows "1". A step without a location gets
            // null coordinates, name, address and place id.
            OfficeDetailsStepData(
                (index + 1).toString(),
                step.title,
                step.description,
                step.documents,
                step.location?.name,
                step.location?.address,
                location,
                step.location?.addressId,
            )
        }
    }
}
