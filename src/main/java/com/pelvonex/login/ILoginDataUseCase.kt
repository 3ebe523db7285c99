/*
 * Contract for reading stored login data, each value as a Single, so a subscriber gets one value
 * or an error. The return types, not the names, tell what each call yields: a server type,
 * strings, boolean flags, the account list, one account or a person.
 */
package com.pelvonex.login

import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.Person
import com.pelvonex.login.domain.logindata.model.ServerType
import io.reactivex.rxjava3.core.Single

/**
 * The stored login data: server type, TGT, logged-in state, accounts, person and account ids.
 */
interface ILoginDataUseCase {

    fun getPersonData(): Single<ServerType>

    fun getAccounts(): Single<String>

    fun getServerInfo(): Single<Boolean>

    fun getSessionData(): Single<List<Account>>

    fun getUserProfile(): Single<Boolean>

    fun getTradingData(): Single<Boolean>

    fun getSettings(): Single<Account>

    fun getPermissions(): Single<Person>

    fun getCountry(): Single<String>

    fun getLastLogin(): Single<String>
}
