/*
 * Repository that returns the data provider's availability Single as it is, with no caching,
 * mapping or error handling of its own.
 */
package com.pelvonex.social.data.availability.repo

import com.pelvonex.social.data.availability.dataprovider.ISocialAvailabilityDataProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class SocialAvailabilityRepository @Inject constructor(
    private val dataProvider: ISocialAvailabilityDataProvider
) : ISocialAvailabilityRepository {

    override fun getSocialAvailability(): Single<Boolean> =
        dataProvider.getSocialAvailability()
}
