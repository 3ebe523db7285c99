package com.pelvonex.eWallet.ui.card

import kotlin.jvm.internal.Ref

private const val DEBOUNCE_MS = 400L

// Runs onClick only if at least DEBOUNCE_MS passed since the last accepted click.
class DebouncedClick(lastClick: Ref.LongRef, onClick: () -> Unit) : () -> Unit {
  private final val lastClick: Ref.LongRef = lastClick

  private final val onClick: () -> Unit = onClick

  public override operator fun invoke() {
    val now: Long = System.currentTimeMillis()
    // Rejected clicks leave lastClick unchanged. With a click accepted at 0, one at 300 is
    // rejected and one at 400 is accepted.
    if (now - this.lastClick.element < DEBOUNCE_MS) {
      return
    }
    this.lastClick.element = now
    this.onClick()
  }
}
