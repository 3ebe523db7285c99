package pl.pelvonex.ipax.pub.grpc.interest.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both InterestDetailsDto and its Builder; declares nothing beyond MessageLiteOrBuilder.
 */
public interface InterestDetailsDtoOrBuilder extends MessageLiteOrBuilder {
}
