/*
 * Repository-level contract that exposes social feature availability as a Boolean.
 */
package com.pelvonex.social.data.availability.repo

import io.reactivex.rxjava3.core.Single

interface ISocialAvailabilityRepository {
    fun getSocialAvailability(): Single<Boolean>
}
