package com.pelvonex.social.exception

/**
 * The uploaded avatar is larger than the service takes.
 */
class AvatarDataIsTooBigException : Exception("Avatar data is too big")
