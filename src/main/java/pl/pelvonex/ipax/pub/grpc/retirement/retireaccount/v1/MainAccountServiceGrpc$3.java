/*
 * Stub factory producing future-style MainAccountService stubs for a channel and call options,
 * calling the package-private constructor that only same-package code can reach.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class MainAccountServiceGrpc$3 implements AbstractStub.StubFactory<MainAccountServiceGrpc.MainAccountServiceFutureStub>
{
    @Override
    public MainAccountServiceGrpc.MainAccountServiceFutureStub newStub(final Channel channel, final CallOptions options) {
        return new MainAccountServiceGrpc.MainAccountServiceFutureStub(channel, options);
    }
}
