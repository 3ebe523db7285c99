/*
 * Final class with no fields or methods beyond those inherited from Object.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public final class CashStockResults {

}
