/*
 * Contract exposing social availability as a one-shot RxJava Single of Boolean.
 */
package com.pelvonex.featuresenabled

import io.reactivex.rxjava3.core.Single

interface ISocialAvailabilityUseCase {
    fun getSocialAvailability(): Single<Boolean>
}
