/*
 * Passes every throwable it is invoked with to the wrapped ILogger's w method, unchanged.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.monitoring.logger.ILogger

/**
 * Logs errors as warnings
 */
internal class XAPI5Client6(
	private val receiver: ILogger
) : ( Throwable ) -> Unit {
	override fun invoke(throwable: Throwable) {
		receiver.w(throwable)
	}
}
