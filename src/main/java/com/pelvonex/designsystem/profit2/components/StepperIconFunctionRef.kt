package com.pelvonex.designsystem.profit2.components

import java.math.BigDecimal

// Suspending adapter around a plain value callback.
private class StepperIconFunctionRef(
  @JvmField val receiver: Function1<BigDecimal, Unit>
) {
  /**
   * Returns the callback's Unit result, so invoking it never actually suspends.
   */
  suspend operator fun invoke(p1: BigDecimal): Any {
    val res = receiver(p1)
    return res
  }
}
