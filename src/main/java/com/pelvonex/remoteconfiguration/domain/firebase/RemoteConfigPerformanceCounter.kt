/*
 * Adapts IPerformanceCounter to one remote-config fetch counter. The counter is created by the
 * injected factory on first use, and start, success, onError and onFinally of this instance then
 * all delegate to it.
 */
package com.pelvonex.remoteconfiguration.domain.firebase

import com.pelvonex.monitoring.logger.performance.IPerformanceCounter
import com.pelvonex.monitoring.logger.performance.IPerformanceCounterFactory
import com.pelvonex.utils.buildConfig.IIsRelease
import javax.inject.Inject

class RemoteConfigPerformanceCounter @Inject constructor(private val performanceCounterFactory: IPerformanceCounterFactory, private val isRelease: IIsRelease) : IPerformanceCounter {

  private fun getCounter() = performanceCounter.value

  override fun onError(throwable: Throwable) {
    getCounter().onError(throwable)
  }

  override fun onFinally() {
    getCounter().onFinally()
  }

  override fun start() {
    getCounter().start()
  }

  override fun success() {
    getCounter().success()
  }

  /**
   * lazy is synchronized by default, so concurrent first calls still create a single counter.
   * isRelease is evaluated only once, when the counter is created.
   */
  private val performanceCounter = lazy {
    performanceCounterFactory.create(
      baseUrl = "https://firebase.com/",
      method = "remote-config-fetch",
      isRelease = isRelease(),
      timeoutMillis = Long.MAX_VALUE
    )
  }

}
