package com.pelvonex.login.domain.logindata

import com.pelvonex.backend.xapi.xapi5.protocol.XLogin
import com.pelvonex.login.domain.login.model.LoginResponse
import com.pelvonex.login.domain.logindata.model.AccountViewItem
import com.pelvonex.login.domain.logindata.model.Person
import com.pelvonex.login.domain.logindata.model.ServerType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Nothing runs until the returned Single or Completable is subscribed.
 */
interface ILoginDataRepository {
    fun getPersonSingle(): Single<Person>

    fun getAccounts(): Single<List<AccountViewItem>>

    fun getLoginData(): Single<XLogin>

    fun selectAccount(accountId: String, serverType: ServerType): Completable

    /**
     * Takes the whole login response. The save methods below each take a single part of it.
     */
    fun saveLoginResponse(loginResponse: LoginResponse): Completable

    fun saveAccounts(accounts: List<AccountViewItem>): Completable

    fun saveTgt(tgt: String): Completable

    fun saveLogin(xLogin: XLogin): Completable

    fun clear(): Completable
}
