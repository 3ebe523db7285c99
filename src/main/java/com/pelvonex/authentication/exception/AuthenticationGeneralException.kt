/*
 * Exception with no message or cause, raised as a general authentication failure.
 */
package com.pelvonex.authentication.exception

class AuthenticationGeneralException : Exception()
