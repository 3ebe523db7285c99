/*
 * Abstract class with no members, so subclasses inherit only Object's behaviour.
 */
package pl.pelvonex.ipax.pub.grpc.saveaggregator.v2;

public abstract class FirstAbstractSaveAggregatorType {
}
