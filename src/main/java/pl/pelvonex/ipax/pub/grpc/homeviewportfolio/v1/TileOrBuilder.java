/*
 * Declares an interface extending MessageLiteOrBuilder that adds no methods of its own.
 */
package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TileOrBuilder extends
    MessageLiteOrBuilder {
}
