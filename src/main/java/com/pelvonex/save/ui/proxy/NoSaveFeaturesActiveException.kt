/*
 * Exception signalling that no Save feature is enabled, with a fixed message.
 */
package com.pelvonex.save.ui.proxy

internal class NoSaveFeaturesActiveException : Exception("There are no features active in Save")
