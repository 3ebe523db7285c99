/*
 * Exception wrapping gift-service error messages, which ReferFriendServiceConfig logs as warnings.
 */
package com.pelvonex.referFriend.data.service.error

class GrpcReferFriendServiceError(message: String): Exception(message)
