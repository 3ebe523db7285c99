/*
 * An exception with no message or payload; it is recognised solely by its class.
 */
package com.pelvonex.referFriend.exception

class ReferFriendAvailabilityException : Exception()
