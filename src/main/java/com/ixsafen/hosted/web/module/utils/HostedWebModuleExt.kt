/*
 * Collects a nullable shared flow, passing only non-null values on.
 */
package com.ixsafen.hosted.web.module.utils

import kotlinx.coroutines.flow.SharedFlow

/**
 * Never returns normally, because collecting a SharedFlow only ends by cancellation.
 */
internal suspend fun <T: Any> SharedFlow<T?>.collectNonNull(action: suspend (T) -> Unit): Nothing =
    collect { value -> value?.let { action(it) } }
