/*
 * Contract for fetching one Boolean that says whether social features are available.
 */
package com.pelvonex.social.data.availability.dataprovider

import io.reactivex.rxjava3.core.Single

interface ISocialAvailabilityDataProvider {
    fun getSocialAvailability(): Single<Boolean>
}
