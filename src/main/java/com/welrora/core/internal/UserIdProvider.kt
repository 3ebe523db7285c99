package com.welrora.core.internal

import androidx.annotation.RestrictTo

/**
 * userId is a non-null String by type.
 */
@RestrictTo
interface UserIdProvider {

    val userId: String
}
