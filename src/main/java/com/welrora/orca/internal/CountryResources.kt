package com.welrora.orca.internal

/**
 * The string resources of the TIN screen for one taxation country: the field label, the hint
 * and the invalid-format error.
 */
internal interface CountryResources {
    fun labelRes(): Int

    fun hintRes(): Int

    fun invalidFormatRes(): Int
}
