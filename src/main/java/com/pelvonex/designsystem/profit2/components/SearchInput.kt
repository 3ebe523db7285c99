/*
 * Declares the search input's size and state choices as nested enums.
 */
package com.pelvonex.designsystem.profit2.components

interface SearchInput {
  enum class Size {
    MEDIUM_500,
    MEDIUM_600,
  }

  enum class State {
    ENABLED,
    DISABLED,
  }
}
