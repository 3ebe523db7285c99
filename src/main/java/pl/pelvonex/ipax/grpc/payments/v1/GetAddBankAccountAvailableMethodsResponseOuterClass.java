/*
 * An empty final class that declares no fields or methods.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

public final class GetAddBankAccountAvailableMethodsResponseOuterClass {
}
