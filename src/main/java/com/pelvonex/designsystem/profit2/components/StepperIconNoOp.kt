/*
 * A Function0 whose invoke does nothing, usable as an empty callback.
 */
package com.pelvonex.designsystem.profit2.components

private class StepperIconNoOp : Function0<Unit> {
  override fun invoke() {}
}
