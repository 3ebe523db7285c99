/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

public abstract class UserDataSeed {}
