/*
 * Stub factory of the kind AbstractStub.newStub takes: for each channel and call options it
 * returns a new async CarouselServiceStub.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class CarouselServiceGrpc$1 implements AbstractStub.StubFactory<CarouselServiceGrpc.CarouselServiceStub> {
    @Override
    public CarouselServiceGrpc.CarouselServiceStub newStub(Channel channel, CallOptions callOptions) {
        return new CarouselServiceGrpc.CarouselServiceStub(channel, callOptions);
    }
}
