package com.pelvonex.portfolio.common.domain.model

/** Asset class bucket used to group instruments in the UI. */
enum class DisplayAssetClass {
  /**
   * Fallback bucket; it still has its own localised label in localised().
   */
  UNKNOWN,
  STOCK,
  ETF,
  CFD,

  /** Synthetic instruments. */
  SYNTH,
  BONDS,
}
