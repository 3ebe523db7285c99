/*
 * Drives the login, account switching and logout flows against the xapi5 backend. Ticket-based
 * logins run strictly in order: save the ticket, connect to a server environment, log in with the
 * ticket, persist the response, then select an account. Credential logins first authenticate
 * through CAS, which may stop at a two-factor result. Logout and session clearing wipe stored
 * login data and the session cache, and are measured with Firebase Performance traces. Each chain
 * is bounded by a timeout.
 */
package com.pelvonex.login.domain.usecase.login

import javax.inject.Inject
import com.google.firebase.perf.FirebasePerformance
import com.pelvonex.authenticationCommon.IGetTwoFAFingerprint
import com.pelvonex.backend.xapi.xapi5.DisconnectOrigin
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.node.ServerEnv
import com.pelvonex.backend.xapi.xapi5.protocol.XLogin
import com.pelvonex.login.IClearLoginScopedCacheUseCase
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.domain.cas.ICASRepository
import com.pelvonex.login.domain.login.GetFirstRealAccount
import com.pelvonex.login.domain.login.LoginToXapi
import com.pelvonex.login.domain.login.MapToLoginResult
import com.pelvonex.login.domain.login.model.LoginResult
import com.pelvonex.login.domain.logindata.ILoginDataRepository
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.login.domain.logindata.model.toServerEnv
import com.pelvonex.login.domain.model.AuthenticationModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * Bounds each ticket-based login chain as a whole, from saving the ticket to account selection; on
 * expiry RxJava fails the stream with a TimeoutException.
 */
private const val LOGIN_TIMEOUT_SECONDS = 30L
/**
 * Bounds logout and session clearing, including the server disconnect in logout.
 */
private const val SERVER_DISCONNECT_TIMEOUT_SECONDS = 5L

internal class LoginUseCase @Inject constructor(
    private val xapi5: IXAPI5,
    private val casRepository: ICASRepository,
    private val loginToXapi: LoginToXapi,
    private val mapToLoginResult: MapToLoginResult,
    private val getFirstRealAccount: GetFirstRealAccount,
    private val loginDataRepository: ILoginDataRepository,
    private val firebasePerformance: FirebasePerformance,
    private val clearLoginScopedCacheUseCase: IClearLoginScopedCacheUseCase,
    private val twoFAFingerprint: IGetTwoFAFingerprint
) : ILoginUseCase {

    /**
     * A Success result selects its account before the result is emitted. Any other result, such as
     * ChooseAccount, is passed through unchanged for the caller to resolve.
     */
    override fun loginWithTgt(tgt: String, server: ServerType): Single<LoginResult> {
        return loginDataRepository.saveTgt(tgt)
            .andThen(xapi5.connectToServer(server.toServerEnv()))
            .andThen(loginToXapi.login(tgt))
            .flatMap { loginDataRepository.saveLoginResponse(it).toSingleDefault(it) }
            .flatMap(mapToLoginResult::invoke)
            .flatMap { loginResult ->
                when (loginResult) {
                    is LoginResult.Success -> loginAccount(loginResult.account).toSingleDefault(loginResult)
                    else -> Single.fromCallable { loginResult }
                }
            }
            .timeout(LOGIN_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    }

    /**
     * Uses the default implementation inherited from ILoginUseCase.
     */
    override fun loginAccount(account: Account): Completable = super.loginAccount(account)

    /**
     * Always connects to the REAL environment, whatever the ticket's account type, and then logs
     * into the account that getFirstRealAccount picks from the saved response.
     */
    override fun loginWithTicket(tgt: String): Completable {
        return loginDataRepository.saveTgt(tgt)
            .andThen(xapi5.connectToServer(ServerEnv.REAL))
            .andThen(loginToXapi.login(tgt))
            .flatMap { loginDataRepository.saveLoginResponse(it).toSingleDefault(it) }
            .flatMapCompletable { loginAccount(getFirstRealAccount(it)) }
            .timeout(LOGIN_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    }

    override fun loginWithCredentials(login: String, password: String, server: ServerType): Single<LoginResult> =
        casRepository.authenticate(login, password, twoFAFingerprint())
            .flatMap {
                // A two-factor result stops here: no ticket is saved and no connection is made.
                // Any other model's ticket goes to loginWithTgt, whose timeout does not cover this
                // CAS call.
                when (it) {
                    is AuthenticationModel.TwoFactorModel -> Single.fromCallable { LoginResult.TwoFactorAuthenticationRequired(it) }
                    else -> loginWithTgt(it.ticket, server)
                }
            }

    /**
     * Same chain as loginWithTgt, except that a ChooseAccount result also logs into a default
     * account while still emitting ChooseAccount.
     */
    override fun exchangeTgt(tgt: String, server: ServerType): Single<LoginResult> =
        loginDataRepository.saveTgt(tgt)
            .andThen(xapi5.connectToServer(server.toServerEnv()))
            .andThen(loginToXapi.login(tgt))
            .flatMap { loginDataRepository.saveLoginResponse(it).toSingleDefault(it) }
            .flatMap(mapToLoginResult::invoke)
            .flatMap { loginResult ->
                when (loginResult) {
                    is LoginResult.Success -> loginAccount(loginResult.account).toSingleDefault(loginResult)
                    is LoginResult.ChooseAccount -> {
                        // Example: for [DEMO a, REAL b, REAL c] the choice is b, and for [DEMO a]
                        // it is a. An empty list makes first() throw NoSuchElementException, which
                        // fails the Single.
                        val defaultAccount = loginResult.accounts.accounts.firstOrNull { it.serverType == ServerType.REAL }
                            ?: loginResult.accounts.accounts.first()
                        loginAccount(defaultAccount).toSingleDefault(loginResult)
                    }
                    else -> Single.fromCallable { loginResult }
                }
            }.timeout(LOGIN_TIMEOUT_SECONDS, TimeUnit.SECONDS)


    /**
     * Only persists the given XLogin and clears the account cache; no connection is made and no
     * timeout applies.
     */
    override fun loginWithXLogin(xLogin: XLogin): Completable =
        loginDataRepository.saveLogin(xLogin).andThen(clearLoginScopedCacheUseCase.clearAccountCache())

    /**
     * The reconnect must succeed before the selection is stored; if it fails, neither the
     * selection nor the cache clearing runs.
     */
    override fun loginAccountNumber(accountNumber: String, serverType: ServerType): Completable =
        xapi5.reconnectAccount(accountNumber, true)
            .andThen(loginDataRepository.selectAccount(accountNumber, serverType))
            .andThen(clearLoginScopedCacheUseCase.clearLoginScopedCache())

    override fun clearSession(): Completable {
        // The trace is created when the method is called, but it starts only on subscription;
        // doFinally stops it on completion, error, timeout or disposal.
        val trace = firebasePerformance.newTrace("LoginUseCase_logoutWithoutDisconnect()")

        return loginDataRepository.clear()
            .doOnSubscribe { trace.start() }
            .andThen(clearLoginScopedCacheUseCase.clearSessionCache())
            .timeout(SERVER_DISCONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .doFinally { trace.stop() }
    }

    /**
     * If the disconnect fails, stored login data and the session cache are not cleared. The
     * five-second timeout covers all three steps.
     */
    override fun logout(): Completable {
        val trace = firebasePerformance.newTrace("LoginUseCase_logout()")

        return xapi5.disconnect(DisconnectOrigin.User)
            .doOnSubscribe { trace.start() }
            .andThen(loginDataRepository.clear())
            .andThen(clearLoginScopedCacheUseCase.clearSessionCache())
            .timeout(SERVER_DISCONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .doFinally { trace.stop() }
    }
}
