/*
 * Refreshes the stored account configuration within a time limit. It works out social
 * availability, then writes it through the repository together with the backend's savings
 * portfolio flag. Failures and timeouts are logged as warnings rather than thrown, and a
 * performance counter records each attempt. A failed availability check does not stop the update,
 * so social is stored as false.
 */
package com.pelvonex.accountconfiguration.domain.usecase

import com.pelvonex.accountconfiguration.IAccountConfigurationRepository
import com.pelvonex.accountconfiguration.IAccountConfigurationUseCase
import com.pelvonex.accountconfiguration.domain.error.UpdateAccountConfigurationTimeoutException
import com.pelvonex.featuresenabled.ISocialAvailabilityUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.monitoring.logger.performance.IPerformanceCounterFactory
import com.pelvonex.utils.buildConfig.IIsRelease
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeoutOrNull

class AccountConfigurationUseCase @Inject constructor(
  private val accountConfigurationRepository: IAccountConfigurationRepository,
  private val socialAvailabilityUseCase: Lazy<ISocialAvailabilityUseCase>,
  private val logger: ILogger,
  performanceCounterFactory: IPerformanceCounterFactory,
  isRelease: IIsRelease,
) : IAccountConfigurationUseCase {
  /**
   * Built on first use and then shared by every later call; the five second timeout is passed on
   * as 5000 milliseconds.
   */
  private val performanceCounter by lazy {
    performanceCounterFactory.create(
      baseUrl = "https://firebase.com/",
      method = "account-configuration-fetch",
      isRelease = isRelease(),
      timeoutMillis = timeoutDuration.inWholeMilliseconds
    )
  }

  override fun clear(): Completable {
    return accountConfigurationRepository.clear()
  }

  override suspend fun updateAccountConfiguration(accountId: String) {
    try {
      // A timeout cancels the block and gives null, which takes the elvis branch. In that case the
      // counter gets neither success nor onError, only onFinally.
      withTimeoutOrNull(timeoutDuration) {
        performanceCounter.start()
        val socialAvailability = getSocialAvailability()
        accountConfigurationRepository.setSocialEnabled(accountId, socialAvailability).await()
        performanceCounter.success()
      } ?: logger.logWarningException(UpdateAccountConfigurationTimeoutException())
    } catch (error: Exception) {
      // Rethrows if this coroutine was cancelled, so cancellation is not logged as a failure;
      // onFinally still runs.
      coroutineContext.ensureActive()
      performanceCounter.onError(error)
      logger.logWarningException(error)
    } finally {
      performanceCounter.onFinally()
    }
  }

  /**
   * Resolves social availability using [ISocialAvailabilityUseCase]; falls back to false on failure.
   */
  private suspend fun getSocialAvailability(): Boolean {
    return try {
      socialAvailabilityUseCase.get().getSocialAvailability().await()
    } catch (error: Exception) {
      // Same cancellation check, so a cancelled caller is not answered with false.
      coroutineContext.ensureActive()
      logger.logFeatureError(error, FeatureKey.SOCIAL)
      false
    }
  }
}
