/*
 * Translates the gRPC KYC operation status enum into the domain OperationStatus constant of the
 * same name.
 */
package com.pelvonex.onboarding.data.mapper

import com.pelvonex.onboarding.domain.model.verification.OperationStatus

/**
 * Each of the four listed constants maps to its namesake, and every other value falls to the else
 * branch and becomes UNRECOGNIZED. A constant added to the gRPC enum later therefore yields
 * UNRECOGNIZED instead of failing the when expression.
 */
internal fun pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.OperationStatus.toOperationStatus() =
    when (this) {
        pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.OperationStatus.OPERATION_STATUS_NOT_SET -> OperationStatus.OPERATION_STATUS_NOT_SET
        pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.OperationStatus.OPERATION_STATUS_OK -> OperationStatus.OPERATION_STATUS_OK
        pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.OperationStatus.OPERATION_STATUS_VALIDATION_ERROR -> OperationStatus.OPERATION_STATUS_VALIDATION_ERROR
        pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.OperationStatus.OPERATION_STATUS_APPLICATION_ERROR -> OperationStatus.OPERATION_STATUS_APPLICATION_ERROR
        else -> OperationStatus.UNRECOGNIZED
    }
