/*
 * Empty abstract class with no fields or methods, so subclasses inherit only Object's behaviour.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.country.v2;

public abstract class CountryFormBaseDelta {
}
