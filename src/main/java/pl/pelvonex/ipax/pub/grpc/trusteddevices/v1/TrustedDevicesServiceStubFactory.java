/*
 * Creates asynchronous stubs for the trusted-devices service; newStub passes the channel and call
 * options straight to the package-private stub constructor.
 */
package pl.pelvonex.ipax.pub.grpc.trusteddevices.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class TrustedDevicesServiceStubFactory
    implements AbstractStub.StubFactory<TrustedDevicesServiceGrpc.TrustedDevicesServiceStub>
{
    @Override
    public TrustedDevicesServiceGrpc.TrustedDevicesServiceStub newStub(final Channel channel, final CallOptions callOptions) {
        return new TrustedDevicesServiceGrpc.TrustedDevicesServiceStub(channel, callOptions);
    }
}
