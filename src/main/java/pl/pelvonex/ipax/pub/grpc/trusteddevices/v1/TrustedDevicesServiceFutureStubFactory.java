/*
 * Creates future-style stubs for the trusted-devices service; newStub receives a channel and call
 * options and passes both unchanged to the package-private stub constructor.
 */
package pl.pelvonex.ipax.pub.grpc.trusteddevices.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class TrustedDevicesServiceFutureStubFactory implements AbstractStub.StubFactory<TrustedDevicesServiceGrpc.TrustedDevicesServiceFutureStub>
{
    @Override
    public TrustedDevicesServiceGrpc.TrustedDevicesServiceFutureStub newStub(final Channel channel, final CallOptions callOptions) {
        return new TrustedDevicesServiceGrpc.TrustedDevicesServiceFutureStub(channel, callOptions);
    }
}
