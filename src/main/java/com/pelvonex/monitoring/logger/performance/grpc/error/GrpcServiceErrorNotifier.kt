/*
 * Stores a failed gRPC call's HTTP-style code under the grpc_error custom key of Crashlytics.
 */
package com.pelvonex.monitoring.logger.performance.grpc.error

import javax.inject.Inject
import com.pelvonex.monitoring.logger.Crashlytics

internal class GrpcServiceErrorNotifier @Inject constructor(
    private val crashlytics: Crashlytics
) {

    fun notify(httpErrorCode: Int) {
        crashlytics.setCustomKey("grpc_error", httpErrorCode.toString())
    }
}
