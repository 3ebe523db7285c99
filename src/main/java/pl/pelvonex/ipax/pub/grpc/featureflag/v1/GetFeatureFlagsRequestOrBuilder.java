/*
 * Empty read interface implemented by the request message and its Builder alike.
 */
package pl.pelvonex.ipax.pub.grpc.featureflag.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetFeatureFlagsRequestOrBuilder extends MessageLiteOrBuilder {
}
