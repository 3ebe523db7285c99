/*
 * Declares an abstract class whose body is empty: no fields, constructors or methods.
 */
package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

public abstract class AbstractTileTracker {
}
