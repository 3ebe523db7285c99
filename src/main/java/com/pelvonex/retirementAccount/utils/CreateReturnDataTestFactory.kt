/*
 * Declares an empty singleton object that has no members yet.
 */
package com.pelvonex.retirementAccount.utils

object CreateReturnDataTestFactory
