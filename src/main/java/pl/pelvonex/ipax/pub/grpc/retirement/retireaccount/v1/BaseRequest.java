/*
 * Abstract class with no members; it holds no state and no logic.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

public abstract class BaseRequest
{
}
