/*
 * Declares an empty singleton object that has no constants or members.
 */
package com.pelvonex.social.utils.username

object UsernameConstants
