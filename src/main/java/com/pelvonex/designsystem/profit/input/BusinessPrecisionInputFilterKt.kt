/*
 * Builds a regex for plain digit strings with a bounded number of decimals.
 */
package com.pelvonex.designsystem.profit.input

import java.util.regex.Pattern

/**
 * The alternation admits "123", "123." and "123.45", or else only "" or ".".
 */
internal fun compilePattern(maxDecimalDigits: Int = 2): Pattern =
    Pattern.compile("[0-9]+((\\.[0-9]{0,$maxDecimalDigits})?)|(\\.)?")
