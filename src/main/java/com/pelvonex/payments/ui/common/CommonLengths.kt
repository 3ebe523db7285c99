/*
 * Declares a singleton object in the common UI package that has no members.
 */
package com.pelvonex.payments.ui.common

object CommonLengths
