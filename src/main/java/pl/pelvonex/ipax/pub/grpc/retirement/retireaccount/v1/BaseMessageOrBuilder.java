/*
 * Abstract class declaring no fields or methods; it adds no behaviour.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

public abstract class BaseMessageOrBuilder
{
}
