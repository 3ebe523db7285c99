package com.pelvonex.designsystem.profit2.components

interface Rating {

  /**
   * Declaration order sets ordinal and entries order; reordering changes both.
   */
  enum class Type {
    STARS,
    ESG,
  }

  enum class Size {
    SMALL_150,
    SMALL_200,
    SMALL_300,
  }
}
