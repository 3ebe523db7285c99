/*
 * Extends Exception rather than RuntimeException, with no message or cause set.
 */
package com.pelvonex.login.data.cas.exceptions

class OtpAccessBlockedException: Exception()
