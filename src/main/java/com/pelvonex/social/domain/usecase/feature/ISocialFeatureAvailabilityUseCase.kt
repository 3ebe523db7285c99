/*
 * Contract for two separate boolean checks, each delivered as a Single.
 */
package com.pelvonex.social.domain.usecase.feature

import io.reactivex.rxjava3.core.Single

internal interface ISocialFeatureAvailabilityUseCase {
    fun isFeatureAvailable(): Single<Boolean>

    fun isFeatureEnabledForUser(): Single<Boolean>
}
