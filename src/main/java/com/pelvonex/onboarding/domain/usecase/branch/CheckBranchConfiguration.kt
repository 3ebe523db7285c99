/*
 * Maps a registration-URL lookup for a country to a yes/no answer, so that callers get a boolean
 * instead of the URL.
 */
package com.pelvonex.onboarding.domain.usecase.branch

import javax.inject.Inject

import com.pelvonex.registration.web.domain.usecase.IGetRegistrationUrlByCountryUseCase
import io.reactivex.rxjava3.core.Single

class CheckBranchConfiguration @Inject constructor(
    private val getRegistrationUrlByCountryUseCase: IGetRegistrationUrlByCountryUseCase,
) {
    /**
     * The lookup's value is thrown away: any emitted value becomes true, while an empty result or
     * any error becomes false, so the returned Single never fails.
     */
    operator fun invoke(countryCode: String): Single<Boolean> = getRegistrationUrlByCountryUseCase(countryCode)
        .map { true }
        .switchIfEmpty(Single.just(false))
        .onErrorReturn { false }
}
