/*
 * Keeps the national insurance number in memory in one shared injected instance; each set replaces
 * any earlier value, and get() reads the latest one.
 */
package com.pelvonex.retirement.data.repository.nationalInsuranceNumber

import javax.inject.Inject
import com.pelvonex.monitoring.logger.ILogger
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class NationalInsuranceNumberRepository @Inject constructor(
	private val logger: ILogger,
) : INationalInsuranceNumberRepository {
	private val numberFlow = MutableStateFlow<String?>(null)

	override fun setNationalInsuranceNumber(nationalInsuranceNumber: String) {
		numberFlow.value = nationalInsuranceNumber
	}

	/**
	 * Before any set call, this logs an IllegalStateException as a warning and then throws it, so
	 * callers must store the number first.
	 */
	override fun get(): String {
		val number = numberFlow.value
		if (number == null) {
			throw IllegalStateException("NationalInsuranceNumber is not set").also { throwable ->
				logger.logWarningException(throwable)
			}
		}
		return number
	}
}
