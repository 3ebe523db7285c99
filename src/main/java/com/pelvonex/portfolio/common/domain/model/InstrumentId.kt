package com.pelvonex.portfolio.common.domain.model

import kotlin.jvm.JvmInline

/** Strongly-typed wrapper for instrument IDs. */
@JvmInline
value class InstrumentId(val value: Int) {

  /**
   * Prints as InstrumentId(value=42) rather than a bare 42, so logs show the wrapper.
   */
  override fun toString(): String = "InstrumentId(value=$value)"
}
