/*
 * Shared pretty-printing Gson used to turn gRPC messages into readable JSON.
 */
@file:JvmName("FlipperGrpcInterceptorKt")

package com.pelvonex.grpc

import com.google.gson.Gson
import com.google.gson.GsonBuilder

private val gson: Gson = GsonBuilder().setPrettyPrinting().create()

internal fun Any.toJson(): String {
    return gson.toJson(this)
}
