package com.pelvonex.designsystem.profit2.components

/**
 * One constant per Flag.Type subclass; visible only within this file.
 */
private enum class FlagType { FLAG, FLAG_EXCHANGE }
