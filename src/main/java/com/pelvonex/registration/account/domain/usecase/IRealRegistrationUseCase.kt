/*
 * Declares an RxJava query that emits one URL string for a given country code.
 */
package com.pelvonex.registration.account.domain.usecase

import io.reactivex.rxjava3.core.Single

interface IRealRegistrationUseCase {

    fun getUrl(countryCode: String): Single<String>
}
