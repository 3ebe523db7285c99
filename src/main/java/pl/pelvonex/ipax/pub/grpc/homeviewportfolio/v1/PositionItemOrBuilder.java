/*
 * PositionItem and its Builder share this type; it adds nothing to MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PositionItemOrBuilder extends MessageLiteOrBuilder {
}
