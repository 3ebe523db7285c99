/*
 * Contract for asynchronously supplying the set of available country identifiers.
 */
package com.pelvonex.onboarding.domain.usecase.configuration

import io.reactivex.rxjava3.core.Single

interface IGetAvailableCountriesUseCase {

    operator fun invoke(): Single<Set<String>>

}
