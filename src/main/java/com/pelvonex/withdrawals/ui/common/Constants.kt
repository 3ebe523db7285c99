/*
 * Declares an empty singleton object with no members in this package.
 */
package com.pelvonex.withdrawals.ui.common

object Constants
