/*
 * Declares an abstract class with no members, so only subclasses can exist.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1;

public abstract class ActivationPersonalDataIndia {
}
