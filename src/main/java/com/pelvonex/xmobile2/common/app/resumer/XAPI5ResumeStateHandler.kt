/*
 * Reacts to the outcome of an XAPI5 session resume. A successful resume that carries credentials
 * logs in with them. A failed resume either goes to the app coordinator's error handling for
 * maintenance errors or clears the session and routes to logout. After that, the failure is logged
 * and tracked for analytics.
 */
package com.pelvonex.xmobile2.common.app.resumer

import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.backend.xapi.xapi5.IXAPI5ResumeStateHandler
import com.pelvonex.backend.xapi.xapi5.ResumeResult
import com.pelvonex.login.ILoginAnalytics
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.domain.error.LoginErrorType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData
import com.pelvonex.utils.coroutines.DispatcherProvider

import io.reactivex.rxjava3.core.Completable

import kotlinx.coroutines.rx3.rxCompletable

class XAPI5ResumeStateHandler(
    private val loginUseCase: ILoginUseCase,
    private val loginAnalytics: ILoginAnalytics,
    private val appCoordinator: IAppCoordinator,
    private val logger: ILogger,
    private val dispatcherProvider: DispatcherProvider,
    private val isErrorMaintenanceModeUseCase: IIsErrorMaintenanceModeUseCase
) : IXAPI5ResumeStateHandler {

    override fun onResumeSuccess(resumeResult: ResumeResult): Completable {
        // Only a Resumed result carries credentialData, and any other result completes without
        // doing anything.
        return if (resumeResult is ResumeResult.Resumed) {
            loginUseCase
                .loginWithXLogin(resumeResult.credentialData)
        } else {
            Completable.complete()
        }
    }

    private fun logResumeFailure(t: Throwable): Completable {
        return Completable
            .fromAction {
                val errorType = LoginErrorType.fromException(t)
                logger.logErrorMessage(
                    t,
                    "XAPI5ResumeStateHandler: Resuming FAILED"
                )
                loginAnalytics.trackLoginError(errorType.name)
            }
    }

    /**
     * handleError runs as a coroutine on the main dispatcher. On the non-maintenance path, the
     * localizedMessage becomes the login error code and may be null. Because of andThen, the
     * failure is logged only if the first part completes and not if it errors.
     */
    override fun onResumeError(throwable: Throwable): Completable =
        (if (isErrorMaintenanceModeUseCase.isMaintenanceError(throwable))
            rxCompletable(dispatcherProvider.main) { appCoordinator.handleError(throwable) }
        else
            loginUseCase.clearSession()
                .andThen(
                    appCoordinator.onLoggedOut(
                        LoginActivityStartData(
                            errorCode = throwable.localizedMessage
                        )
                    )
                ))
            .andThen(logResumeFailure(throwable))
}
