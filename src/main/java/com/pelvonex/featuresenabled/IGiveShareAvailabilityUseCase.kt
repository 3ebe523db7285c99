/*
 * Contract exposing give-share availability as a one-shot RxJava Single of Boolean.
 */
package com.pelvonex.featuresenabled

import io.reactivex.rxjava3.core.Single

interface IGiveShareAvailabilityUseCase {
    fun getGiveShareAvailability(): Single<Boolean>
}
