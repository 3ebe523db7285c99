package com.pelvonex.registration.country.domain.usecase

import io.reactivex.rxjava3.core.Single

/**
 * Declares no members, so implementers supply nothing beyond the type itself.
 */
interface IGetBranchUseCase {
    operator fun invoke(currentCountry: String): Single<String>
}
