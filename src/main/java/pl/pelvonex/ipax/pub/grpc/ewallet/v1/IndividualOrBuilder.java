/*
 * Declares an interface that adds nothing to MessageLiteOrBuilder; both Individual and
 * Individual.Builder implement it.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IndividualOrBuilder extends
        MessageLiteOrBuilder {
}
