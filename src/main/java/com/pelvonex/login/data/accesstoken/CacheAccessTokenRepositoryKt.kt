/*
 * Declares the 24-hour window after which cached access tokens expire.
 */
@file:JvmName("CacheAccessTokenRepositoryKt")

package com.pelvonex.login.data.accesstoken

import kotlin.time.Duration.Companion.hours

val expiryDuration = 24.hours
