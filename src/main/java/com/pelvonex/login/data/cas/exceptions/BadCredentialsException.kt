/*
 * Signals rejected credentials; subclasses Exception directly and carries no message or cause.
 */
package com.pelvonex.login.data.cas.exceptions

class BadCredentialsException : Exception()
