/*
 * Shared read-only view type implemented by SubscribeTilesResponse and its Builder; declares no
 * members beyond MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SubscribeTilesResponseOrBuilder extends
    MessageLiteOrBuilder {
}
