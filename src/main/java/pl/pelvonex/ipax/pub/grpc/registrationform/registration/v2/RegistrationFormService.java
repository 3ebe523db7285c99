/*
 * An empty final class with no members, holding no state or behaviour.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2;

public final class RegistrationFormService {
}
