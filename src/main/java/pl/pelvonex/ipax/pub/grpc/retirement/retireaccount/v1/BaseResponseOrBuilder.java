/*
 * Abstract class with an empty body; it contributes no fields or methods.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

public abstract class BaseResponseOrBuilder
{
}
