/*
 * No-op implementation of the XAPI5 logger that discards every report; the module selects it when
 * the build is not a debug build.
 */
package com.pelvonex.monitoring.flipper.domain

import javax.inject.Inject
import com.pelvonex.monitoring.flipper.IFlipperXAPI5Logger

class FlipperXAPI5ReleaseLogger @Inject constructor() : IFlipperXAPI5Logger {
    override fun reportConnectionState(state: String, data: Any, isSuccess: Boolean) {}

    override fun reportRequest(requestId: String, requestType: String, data: Any) {}

    override fun reportResponse(requestId: String, data: Any, isSuccess: Boolean) {}
}
