/*
 * Keeps the chosen retirement account type in memory in one shared injected instance, so the value
 * set by one caller is what every later get() sees until it is set again.
 */
package com.pelvonex.retirement.data.repository.common

import javax.inject.Inject
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class RetirementAccountTypeRepository @Inject constructor(
	private val logger: ILogger,
) : IRetirementAccountTypeRepository {
	private val typeFlow = MutableStateFlow<RetirementAccountType?>(null)

	override fun setRetirementAccountType(retirementAccountType: RetirementAccountType) {
		typeFlow.value = retirementAccountType
	}

	/**
	 * Fails rather than returning null: before any set call, this logs the IllegalStateException
	 * as a warning and then throws it, so callers must set the type first.
	 */
	override fun get(): RetirementAccountType {
		val retirementAccountType = typeFlow.value
		if (retirementAccountType == null) {
			throw IllegalStateException("RetirementAccountType is not set").also { throwable ->
				logger.logWarningException(throwable)
			}
		}
		return retirementAccountType
	}
}
