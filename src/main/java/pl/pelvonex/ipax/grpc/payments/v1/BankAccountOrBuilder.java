/*
 * Interface extending MessageLiteOrBuilder that declares no methods of its own.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

public interface BankAccountOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
