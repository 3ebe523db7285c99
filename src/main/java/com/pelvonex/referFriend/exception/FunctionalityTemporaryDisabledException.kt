/*
 * An exception with no message or extra data; catch code tells it apart by type alone.
 */
package com.pelvonex.referFriend.exception

class FunctionalityTemporaryDisabledException : Exception()
