/*
 * A general exception that passes its optional message, null by default, to Exception.
 */
package com.pelvonex.referFriend.exception

class ReferFriendGeneralException(
    message: String? = null,
) : Exception(message)
