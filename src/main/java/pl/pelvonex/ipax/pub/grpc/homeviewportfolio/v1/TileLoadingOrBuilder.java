/*
 * Declares an interface, implemented by TileLoading and its Builder, with no accessors of its own.
 */
package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TileLoadingOrBuilder extends
    MessageLiteOrBuilder {
}
