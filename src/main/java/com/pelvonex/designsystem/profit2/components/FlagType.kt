package com.pelvonex.designsystem.profit2.components

/**
 * One constant per Flag.Type subclass; internal to this module.
 */
internal enum class FlagType { FLAG, FLAG_EXCHANGE }
