/*
 * Final class with no declared members, so it cannot be subclassed.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

public final class UserDataServiceOuterClass {}
