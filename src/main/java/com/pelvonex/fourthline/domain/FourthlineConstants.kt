/*
 * Internal singleton object whose body declares no members.
 */
package com.pelvonex.fourthline.domain

internal object FourthlineConstants
