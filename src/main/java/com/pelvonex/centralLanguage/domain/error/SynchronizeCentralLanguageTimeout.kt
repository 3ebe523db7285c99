/*
 * Internal exception that is only logged as a warning when language synchronization exceeds its
 * timeout.
 */
package com.pelvonex.centralLanguage.domain.error

internal class SynchronizeCentralLanguageTimeout : Exception()
