/*
 * Declares a singleton object that has no members, state or behaviour.
 */
package com.pelvonex.dialogs

object MessageDialog
