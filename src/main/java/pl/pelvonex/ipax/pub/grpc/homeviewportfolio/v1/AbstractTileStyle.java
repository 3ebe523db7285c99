/*
 * Declares an abstract class with no members, so it adds nothing beyond Object.
 */
package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

public abstract class AbstractTileStyle {
}
