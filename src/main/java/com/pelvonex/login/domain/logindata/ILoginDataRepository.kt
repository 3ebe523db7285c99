/*
 * Contract for storing and reading login state as RxJava streams. Reads return Single values, and
 * writes return Completable to signal that they finished.
 */
package com.pelvonex.login.domain.logindata

import com.pelvonex.backend.xapi.xapi5.protocol.XLogin
import com.pelvonex.login.domain.login.model.LoginResponse
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.login.domain.logindata.model.ServerType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ILoginDataRepository {
    fun getAccountId(): Single<String>

    fun getTgt(): Single<String>

    fun getServerType(): Single<ServerType>

    fun selectAccount(accountId: String, serverType: ServerType): Completable

    /**
     * Writes take either domain models or raw backend protocol objects, so callers can save what
     * they already hold.
     */
    fun saveLoginResponse(loginResponse: LoginResponse): Completable

    fun saveAccounts(accounts: List<XAccount>): Completable

    fun saveTgt(tgt: String): Completable

    fun saveLogin(xLogin: XLogin): Completable

    /**
     * Completes once the stored login state has been cleared. It carries no value.
     */
    fun clear(): Completable
}
