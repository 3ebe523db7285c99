/*
 * Declares an empty abstract class, with no fields or methods, that only subclasses can
 * instantiate.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

public abstract class AbstractRetirementPlaceholder {
}
