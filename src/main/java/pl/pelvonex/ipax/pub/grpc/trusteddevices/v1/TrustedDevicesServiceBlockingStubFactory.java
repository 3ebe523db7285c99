/*
 * Creates blocking stubs for the trusted-devices service: gRPC's AbstractStub.newStub hands
 * newStub a channel and call options, and this same-package class can reach the stub's
 * package-private constructor.
 */
package pl.pelvonex.ipax.pub.grpc.trusteddevices.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class TrustedDevicesServiceBlockingStubFactory implements AbstractStub.StubFactory<TrustedDevicesServiceGrpc.TrustedDevicesServiceBlockingStub>
{
    @Override
    public TrustedDevicesServiceGrpc.TrustedDevicesServiceBlockingStub newStub(final Channel channel, final CallOptions callOptions) {
        return new TrustedDevicesServiceGrpc.TrustedDevicesServiceBlockingStub(channel, callOptions);
    }
}
