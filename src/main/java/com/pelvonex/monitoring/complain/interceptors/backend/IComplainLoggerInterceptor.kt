package com.pelvonex.monitoring.complain.interceptors.backend

import okhttp3.Interceptor

/**
 * Saves logs with performance results of backend requests.
 */
internal interface IComplainLoggerInterceptor: Interceptor
