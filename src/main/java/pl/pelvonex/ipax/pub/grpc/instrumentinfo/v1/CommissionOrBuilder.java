/*
 * Empty marker interface that both Commission and Commission.Builder implement.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CommissionOrBuilder extends
    MessageLiteOrBuilder {
}
