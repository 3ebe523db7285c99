/*
 * Declares an empty final class with no members, so nothing can be called on it.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

public final class RegistrationFormService {
}
