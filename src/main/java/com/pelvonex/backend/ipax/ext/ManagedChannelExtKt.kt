/*
 * Starts connectivity-state logging on a channel and returns that same channel, so the call fits
 * inside a builder chain.
 */
package com.pelvonex.backend.ipax.ext

import com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel.loggers.AddGrpcConnectivityStateLogger
import io.grpc.ManagedChannel

internal fun ManagedChannel.addConnectivityLogger(addGrpcConnectivityStateLogger: AddGrpcConnectivityStateLogger) =
  apply {
      addGrpcConnectivityStateLogger.watchConnectivityState(this)
  }
