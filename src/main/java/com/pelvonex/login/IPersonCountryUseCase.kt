package com.pelvonex.login

import io.reactivex.rxjava3.core.Single

interface IPersonCountryUseCase {

    /**
     * The emitted value is untyped; callers must know its type.
     */
    fun getPersonCountry(): Single<*>
}
