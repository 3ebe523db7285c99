package com.pelvonex.utils

import okhttp3.Interceptor

/**
 * Marker interface for the timeout interceptor.
 */
interface ITimeoutInterceptor : Interceptor
