/*
 * Lets gRPC StreamObserver be named RxStreamObserver within this module.
 */
package com.pelvonex.statusBar.data.balanceSummary.service

import io.grpc.stub.StreamObserver

internal typealias RxStreamObserver<RESPONSE_TYPE> = StreamObserver<RESPONSE_TYPE>
