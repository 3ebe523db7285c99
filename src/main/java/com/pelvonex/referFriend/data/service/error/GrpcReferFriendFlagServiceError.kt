/*
 * Exception wrapping flag-service error messages, which ReferFriendFlagServiceConfig logs as
 * warnings.
 */
package com.pelvonex.referFriend.data.service.error

class GrpcReferFriendFlagServiceError(message: String): Exception(message)
