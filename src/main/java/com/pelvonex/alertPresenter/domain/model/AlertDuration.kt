/*
 * Alert display times: DEFAULT is 5,000 ms, and INFINITY is 3,600,000 ms (one hour).
 */
package com.pelvonex.alertPresenter.domain.model

import java.util.concurrent.TimeUnit

enum class AlertDuration(val durationInMilliseconds: Long) {
  DEFAULT(TimeUnit.SECONDS.toMillis(5L)),
  INFINITY(TimeUnit.HOURS.toMillis(1L))
}
