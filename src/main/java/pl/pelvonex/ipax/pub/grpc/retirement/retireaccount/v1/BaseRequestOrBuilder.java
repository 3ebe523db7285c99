/*
 * Abstract class with an empty body, so it defines no state or methods.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

public abstract class BaseRequestOrBuilder
{
}
