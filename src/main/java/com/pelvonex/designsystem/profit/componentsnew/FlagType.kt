/*
 * Enumerates two flag variants, FLAG and FLAG_EXCHANGE, visible only inside this module.
 */
package com.pelvonex.designsystem.profit.componentsnew

internal enum class FlagType {
  FLAG,
  FLAG_EXCHANGE
}
