/*
 * Talks to the CAS login server over HTTP to create ticket-granting tickets from credentials and
 * service tickets from an existing ticket-granting ticket. Each call first fetches a base URL from
 * the configuration repository and logs it. It then posts through ICASService with tracing, turns
 * a non-successful response into an exception via MapCASResponseToException, and turns a missing
 * body into CASClientInternalException. Errors are logged and then passed to a recovery operator
 * that re-emits login-specific failures unchanged and hands every other error to the maintenance
 * interceptor, after first replacing UnknownHostException with CASConnectionException.
 */
package com.pelvonex.login.data.cas

import javax.inject.Inject
import com.pelvonex.backend.xapi.ext.performance.http.traceSingle
import com.pelvonex.backend.xapi.maintenance.IMaintenanceInterceptor
import com.pelvonex.login.data.cas.exceptions.BadCredentialsException
import com.pelvonex.login.data.cas.exceptions.CASAuthException
import com.pelvonex.login.data.cas.exceptions.CASClientInternalException
import com.pelvonex.login.data.cas.exceptions.CASConnectionException
import com.pelvonex.login.data.cas.exceptions.CASLoginAttemptsExceededException
import com.pelvonex.login.data.cas.exceptions.OtpAccessBlockedException
import com.pelvonex.login.data.cas.exceptions.OtpLimitReachedException
import com.pelvonex.login.data.cas.exceptions.RequestThrottledException
import com.pelvonex.login.data.cas.exceptions.TooManyOtpAttemptsException
import com.pelvonex.login.data.cas2.GetTGTRequest
import com.pelvonex.login.data.cas2.GetTGTResponse
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.remoteconfiguration.ICasConfigurationRepository
import com.pelvonex.utils.buildConfig.IIsRelease

import io.reactivex.rxjava3.core.Single

import java.net.UnknownHostException

internal class CASDataProvider @Inject constructor(
    private val casService: ICASService,
    private val configurationRepository: ICasConfigurationRepository,
    private val complainLogger: ILogCreator,
    private val mapCASResponseToException: MapCASResponseToException,
    private val maintenanceInterceptor: IMaintenanceInterceptor,
    private val logger: ILogger,
    private val isRelease: IIsRelease
) : ICASDataProvider {

    // Login-specific errors pass through; anything else goes to the maintenance interceptor.
    private fun <T : Any> Single<T>.recoverUnlessBlocked(): Single<T> =
        onErrorResumeNext {
            // The ticket-granting call keeps all seven of these types unchanged, so credential,
            // OTP and throttling failures reach callers instead of the maintenance interceptor.
            when (it) {
                is CASAuthException,
                is CASLoginAttemptsExceededException,
                is OtpAccessBlockedException,
                is BadCredentialsException,
                is OtpLimitReachedException,
                is RequestThrottledException,
                is TooManyOtpAttemptsException,
                -> Single.error(it)
                else -> maintenanceInterceptor.letIfLoginCall(it.mapUnknownHost())
            }
        }

    /**
     * Used for service tickets, where only CASAuthException and CASLoginAttemptsExceededException
     * pass straight through; other mapper results such as CASClientInternalException or
     * CASHTTPException go to the maintenance interceptor.
     */
    private fun <T : Any> Single<T>.recoverUnlessAuthFailed(): Single<T> =
        onErrorResumeNext {
            when (it) {
                is CASAuthException,
                is CASLoginAttemptsExceededException,
                -> Single.error(it)
                else -> maintenanceInterceptor.letIfLoginCall(it.mapUnknownHost())
            }
        }

    /**
     * A DNS lookup failure becomes CASConnectionException before it reaches the interceptor; any
     * other throwable is returned as is.
     */
    private fun Throwable.mapUnknownHost() = if (this is UnknownHostException) {
        CASConnectionException()
    } else {
        this
    }

    override fun createServiceTicket(
        tgt: String,
        service: String
    ): Single<String> =
        configurationRepository.fetchCasSessionConfig()
            .doOnSuccess { complainLogger.logUrl(url = it) }
            .flatMap {
                // The ticket is appended directly to the configured session URL with no separator
                // added, so any needed separator must already end the configured value.
                casService.postServiceTicket(
                    url = it + tgt,
                    service = service
                ).traceSingle(it, "createST", logger = logger, isRelease = isRelease)
            }.map { response ->
                if (response.isSuccessful) {
                    response.body() ?: throw CASClientInternalException()
                } else {
                    // Maps by status code only and never reads the error body, unlike the
                    // ticket-granting path.
                    throw mapCASResponseToException.mapHttpError(response)
                }
            }
            .doOnSuccess {
                complainLogger.logConnecting()
            }
            .doOnError {
                // This runs before recovery, so every failure is logged, including ones the
                // interceptor later handles.
                complainLogger.logInternalInAppError(it.message.orEmpty())
            }
            .recoverUnlessAuthFailed()

    override fun createTicketGrantingTicket(
        login: String,
        password: String,
        fingerprint: String
    ): Single<GetTGTResponse> =
        configurationRepository.fetchCasLoginConfig()
            .doOnSuccess { complainLogger.logWebViewUrl(it + "/tickets/") }
            .flatMap {
                casService.postTicketGrantingTicket(
                    it + "/tickets/",
                    GetTGTRequest(
                        username = login,
                        password = password,
                        useOTP = true,
                        fingerprint = fingerprint
                    )
                ).traceSingle(baseUrl = it, method = "createTGT", logger = logger, isRelease = isRelease)
            }.map { response ->
                if (response.isSuccessful) {
                    // A successful response with no body is treated as a client-side fault.
                    response.body() ?: throw CASClientInternalException()
                } else {
                    // mapResponseError also decodes the error body, so a 401 or 429 can become a
                    // credential- or OTP-specific exception.
                    throw mapCASResponseToException.mapResponseError(response)
                }
            }
            .doOnSuccess { complainLogger.logNotConnected() }
            .doOnError { complainLogger.logTgtNotCreated(it.message.orEmpty()) }
            .recoverUnlessBlocked()
}
