/*
 * Declares an interface, implemented by TilePromotion and its Builder, adding no members to
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TilePromotionOrBuilder extends
    MessageLiteOrBuilder {
}
