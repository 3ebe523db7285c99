/*
 * Abstract class with no members, so it carries no state or behaviour.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

public abstract class BaseMessage
{
}
