/*
 * Turns an error from an Rx logout chain back into a failed Completable, which fits
 * Completable.onErrorResumeNext, and logs timeouts on the way.
 */
package com.pelvonex.appcoordinator.domain.usecase

import com.pelvonex.appcoordinator.domain.error.IntercomTimeoutException
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

import java.util.concurrent.TimeoutException

private class LogoutErrorMapper(val coordinator: AppCoordinator) : Function<Throwable, CompletableSource> {
  override fun apply(error: Throwable): CompletableSource = with(coordinator) {
    // Only java.util.concurrent.TimeoutException is logged, and the logged throwable is a new
    // IntercomTimeoutException, not the original error.
    if (error is TimeoutException) {
      logger.logFeatureMessage(
        t = IntercomTimeoutException(),
        message = "Timeout during Intercom user logout",
        featureKey = FeatureKey.CORE,
      )
    }
    // Every error, timeout or not, is emitted again unchanged, so the chain still fails.
    Completable.error(error)
  }
}
