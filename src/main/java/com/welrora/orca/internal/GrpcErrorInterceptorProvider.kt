package com.welrora.orca.internal

/**
 * The network events of the services made by [createComponent], kept in one in-memory buffer for
 * the whole process.
 */
internal object GrpcErrorInterceptorProvider : NetworkAnalytics by InMemoryBufferState()
