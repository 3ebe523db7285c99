/*
 * Shared interface for RetirementConfigurationDto and its Builder; it declares no accessors.
 */
package pl.pelvonex.ipax.pub.grpc.saveaggregator.v2;

public interface RetirementConfigurationDtoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:RetirementConfigurationDto)
    com.google.protobuf.MessageLiteOrBuilder {
}
