/*
 * Empty read interface that both the response message and its Builder implement.
 */
package pl.pelvonex.ipax.pub.grpc.featureflag.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetFeatureFlagSuccessResponseOrBuilder extends MessageLiteOrBuilder {
}
