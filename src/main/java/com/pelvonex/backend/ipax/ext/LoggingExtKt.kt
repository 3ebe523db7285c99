/*
 * Builds log fields describing which executor handled a call.
 */
package com.pelvonex.backend.ipax.ext

import com.pelvonex.backend.ipax.IpaxExecutor

/**
 * Executor name comes first, then a Custom account number, then the receiver's entries, which win
 * on duplicate keys; a null receiver adds nothing.
 */
internal fun Map<String, Any?>?.executorLogFields(executor: IpaxExecutor): Map<String, Any?> =
	mapOf("executor" to executor::class.simpleName.toString()) +
			when (executor) {
				is IpaxExecutor.Custom -> mapOf(
					"accountNumber" to executor.accountNumber
				)
				else -> null
			}.orEmpty() +
			(this ?: emptyMap())
