/*
 * Abstract class with no declared members, carrying no state or behaviour.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

public abstract class BaseResponse
{
}
