package com.pelvonex.login

import io.reactivex.rxjava3.core.Single

interface IPersonCountryUseCase {

    /**
     * Emits the two-letter country of the logged-in account.
     */
    fun getPersonCountry(): Single<String>
}
