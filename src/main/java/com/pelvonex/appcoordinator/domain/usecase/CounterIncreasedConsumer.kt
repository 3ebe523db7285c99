/*
 * An RxJava consumer that passes each emitted Long count to the coordinator's login analytics as
 * the login counter.
 */
package com.pelvonex.appcoordinator.domain.usecase

import io.reactivex.rxjava3.functions.Consumer

private class CounterIncreasedConsumer(
  private val coordinator: AppCoordinator,
) : Consumer<Long> {

  override fun accept(count: Long) {
    with(coordinator) {
      loginAnalytics.trackLoginCounter(count)
    }
  }
}
