package com.pelvonex.login

import io.reactivex.rxjava3.core.Single

/**
 * Every getter returns Single<*>, so the emitted type is not checked at compile time.
 */
interface ILoginDataUseCase {

    fun getPersonData(): Single<*>

    fun getAccounts(): Single<*>

    fun getServerInfo(): Single<*>

    fun getSessionData(): Single<*>

    fun getUserProfile(): Single<*>

    fun getTradingData(): Single<*>

    fun getSettings(): Single<*>

    fun getPermissions(): Single<*>

    fun getCountry(): Single<*>

    fun getLastLogin(): Single<*>
}
