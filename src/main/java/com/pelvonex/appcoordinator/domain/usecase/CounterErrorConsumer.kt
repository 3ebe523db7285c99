/*
 * An RxJava error consumer that logs each throwable it receives as a warning through the
 * coordinator's logger, and does not rethrow it.
 */
package com.pelvonex.appcoordinator.domain.usecase

import io.reactivex.rxjava3.functions.Consumer

private class CounterErrorConsumer(
  private val coordinator: AppCoordinator,
) : Consumer<Throwable> {

  override fun accept(error: Throwable) {
    with(coordinator) {
      logger.logWarningException(error)
    }
  }
}
