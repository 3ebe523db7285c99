/*
 * Abstract with just a public no-argument constructor, so use requires a concrete subclass.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public abstract class InstrumentInfoHolder {

    public InstrumentInfoHolder() {
    }
}
