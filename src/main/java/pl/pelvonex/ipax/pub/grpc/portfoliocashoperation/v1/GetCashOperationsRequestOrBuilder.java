/*
 * Common type that GetCashOperationsRequest and its Builder both implement.
 */
package pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members; only MessageLiteOrBuilder methods are reachable through it.
 */
public interface GetCashOperationsRequestOrBuilder extends MessageLiteOrBuilder {
}
