/*
 * Declares a singleton object in this package that has no members.
 */
package com.pelvonex.instrumentinfo.ui

object Constants
