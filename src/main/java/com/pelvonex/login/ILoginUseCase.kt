/*
 * Contract for logging in by TGT, credentials, ticket, XLogin or account number, exchanging a TGT,
 * logging out and clearing the session. The TGT, credential and exchange calls yield a
 * LoginResult, and the others only complete or fail.
 */
package com.pelvonex.login

import com.pelvonex.backend.xapi.xapi5.protocol.XLogin
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.login.domain.login.model.LoginResult

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ILoginUseCase {

    fun loginWithTgt(tgt: String, server: ServerType): Single<LoginResult>

    fun logout(): Completable

    fun clearSession(): Completable

    /**
     * The default body delegates to loginAccountNumber with the account's number and server type,
     * so an implementer only has to supply loginAccountNumber.
     */
    fun loginAccount(account: Account): Completable = loginAccountNumber(account.number, account.serverType)

    /**
     * Returns Completable, unlike loginWithTgt, which yields a LoginResult.
     */
    fun loginWithTicket(tgt: String): Completable

    fun loginWithCredentials(login: String, password: String, server: ServerType): Single<LoginResult>

    fun exchangeTgt(tgt: String, server: ServerType): Single<LoginResult>

    fun loginWithXLogin(xLogin: XLogin): Completable

    fun loginAccountNumber(accountNumber: String, serverType: ServerType): Completable
}
