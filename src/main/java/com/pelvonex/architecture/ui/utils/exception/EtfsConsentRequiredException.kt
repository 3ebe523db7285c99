/*
 * An Exception subclass with no message, cause or fields; its type alone carries the signal.
 */
package com.pelvonex.architecture.ui.utils.exception

class EtfsConsentRequiredException : Exception()
