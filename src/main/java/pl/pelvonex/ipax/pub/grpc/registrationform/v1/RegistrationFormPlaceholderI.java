/*
 * Declares an empty abstract class with no members, so it cannot be instantiated directly.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

public abstract class RegistrationFormPlaceholderI {

}
