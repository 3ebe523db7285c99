/*
 * Fetches the public IP from the repository and logs it, with its HTTP code, through the log
 * creator. A failure is logged as a business error instead of reaching the subscriber.
 */
package com.pelvonex.monitoring.complain.logs.logConnectionInfo

import com.pelvonex.monitoring.complain.data.ip.repository.IIpAddressRepository
import com.pelvonex.monitoring.complain.logs.ILogCreator
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LogConnectionInfo @Inject constructor(
    private val ipAddressRepository: IIpAddressRepository,
    private val logCreator: ILogCreator
) : ILogConnectionInfo {
    override fun invoke(): Completable {
        return ipAddressRepository.getIpAddress()
            .flatMapCompletable {
                // fromAction defers the log call until the address arrives, so nothing is logged
                // before subscription.
                Completable.fromAction {
                    logCreator.logPublicIp(it.ip, it.httpCode)
                }
            }
            .onErrorResumeNext {
                Completable.fromAction {
                    logCreator.logBusinessError(it.toString())
                }
            }
    }
}
