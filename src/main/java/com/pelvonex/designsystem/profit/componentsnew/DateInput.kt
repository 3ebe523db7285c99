package com.pelvonex.designsystem.profit.componentsnew

/**
 * Declares no members; it only groups the Type, Size and State enums.
 */
interface DateInput {
  enum class Type { HORIZONTAL, VERTICAL }

  enum class Size { S, M, L }

  enum class State { ENABLED, DISABLED, READ_ONLY }
}
