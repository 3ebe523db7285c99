/*
 * Logs into the first real account of the current session. It reads the session accounts, takes
 * the first one with the REAL server type and passes it to LoginUseCase.loginAccount. Any failure
 * is tracked in analytics and logged before it reaches the subscriber.
 */
package com.pelvonex.login.domain.usecase.login

import javax.inject.Inject
import com.pelvonex.login.ILoginAnalytics
import com.pelvonex.login.ISwitchToFirstRealUseCase
import com.pelvonex.login.domain.error.LoginErrorType
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.core.Completable

internal class SwitchToFirstRealUseCase @Inject constructor(
    private val loginDataUseCase: LoginDataUseCase,
    private val loginUseCase: LoginUseCase,
    private val loginAnalytics: ILoginAnalytics,
    private val logger: ILogger
) : ISwitchToFirstRealUseCase {

    override fun switchToFirstRealAccount(): Completable {
        // If no account is REAL, first throws NoSuchElementException, which goes through logError
        // like any other failure.
        return loginDataUseCase.getSessionData()
            .map { accounts -> accounts.first { it.serverType == ServerType.REAL } }
            .flatMapCompletable(loginUseCase::loginAccount)
            .doOnError(::logError)
    }

    /**
     * Maps Throwable to [LoginErrorType], tracks its [LoginErrorType.name] and logs the throwable
     */
    private fun logError(throwable: Throwable) {
        loginAnalytics.trackLoginError(LoginErrorType.fromException(throwable).name)
        // doOnError only observes the error, so the Completable still fails afterwards.
        logger.logFatalException(throwable)
    }
}
