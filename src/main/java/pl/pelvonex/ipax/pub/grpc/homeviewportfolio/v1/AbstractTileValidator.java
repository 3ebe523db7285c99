/*
 * Declares an empty abstract class with no state or methods of its own.
 */
package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

public abstract class AbstractTileValidator {
}
