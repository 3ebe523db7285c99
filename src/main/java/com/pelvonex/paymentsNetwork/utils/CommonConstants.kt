/*
 * Declares CommonConstants as a singleton object with no members.
 */
package com.pelvonex.paymentsNetwork.utils

object CommonConstants
