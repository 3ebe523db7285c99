/*
 * Wraps an ILogger as a Throwable consumer, handing each throwable to its w method.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.monitoring.logger.ILogger

/**
 * Logs errors as warnings
 */
internal class XAPI5Client3(
	private val receiver: ILogger
) : ( Throwable ) -> Unit {
	override fun invoke(throwable: Throwable) {
		receiver.w(throwable)
	}
}
