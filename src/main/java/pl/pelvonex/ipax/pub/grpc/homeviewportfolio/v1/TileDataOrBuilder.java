/*
 * Declares an interface, implemented by TileData and its Builder, that adds nothing to
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TileDataOrBuilder extends
    MessageLiteOrBuilder {
}
