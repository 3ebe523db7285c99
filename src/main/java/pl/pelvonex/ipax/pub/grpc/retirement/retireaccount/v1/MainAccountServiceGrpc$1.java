/*
 * Stub factory that builds asynchronous MainAccountService stubs on the given channel and call
 * options, reaching the package-private stub constructor from inside this package.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class MainAccountServiceGrpc$1 implements AbstractStub.StubFactory<MainAccountServiceGrpc.MainAccountServiceStub>
{
    @Override
    public MainAccountServiceGrpc.MainAccountServiceStub newStub(final Channel channel, final CallOptions options) {
        return new MainAccountServiceGrpc.MainAccountServiceStub(channel, options);
    }
}
