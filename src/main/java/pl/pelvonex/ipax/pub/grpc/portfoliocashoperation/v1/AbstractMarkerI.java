/*
 * Declares an empty abstract class with no fields or methods.
 */
package pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1;

public abstract class AbstractMarkerI
{
}
