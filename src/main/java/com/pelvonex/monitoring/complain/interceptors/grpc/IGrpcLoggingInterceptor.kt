package com.pelvonex.monitoring.complain.interceptors.grpc

import io.grpc.ClientInterceptor

/**
 * Interface for gRPC logging interceptors.
 *
 * This interface defines the contract for gRPC interceptors that provide logging capabilities. It
 * extends the standard gRPC [ClientInterceptor] interface.
 */
interface IGrpcLoggingInterceptor : ClientInterceptor
