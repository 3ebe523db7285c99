/*
 * Declares an empty singleton object with every compiler warning suppressed.
 */
package com.pelvonex.utils

@Suppress("all")
object AppBuildConfig
