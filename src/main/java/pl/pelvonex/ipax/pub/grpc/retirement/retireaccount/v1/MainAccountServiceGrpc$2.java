/*
 * Stub factory producing blocking MainAccountService stubs for a channel and call options, calling
 * the package-private constructor that only same-package code can reach.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class MainAccountServiceGrpc$2 implements AbstractStub.StubFactory<MainAccountServiceGrpc.MainAccountServiceBlockingStub>
{
    @Override
    public MainAccountServiceGrpc.MainAccountServiceBlockingStub newStub(final Channel channel, final CallOptions options) {
        return new MainAccountServiceGrpc.MainAccountServiceBlockingStub(channel, options);
    }
}
