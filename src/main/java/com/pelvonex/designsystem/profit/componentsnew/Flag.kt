package com.pelvonex.designsystem.profit.componentsnew

interface Flag {
  /**
   * Declares no members; it only groups the Size enum.
   */
  enum class Size { S, M, L, }
}
