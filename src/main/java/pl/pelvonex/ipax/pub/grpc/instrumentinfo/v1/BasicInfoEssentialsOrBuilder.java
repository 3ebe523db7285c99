/*
 * Implemented by BasicInfoEssentials and its Builder; adds nothing to MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BasicInfoEssentialsOrBuilder extends
        MessageLiteOrBuilder {
}
