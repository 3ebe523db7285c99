/*
 * Stub factory of the kind AbstractStub.newStub takes: for each channel and call options it
 * returns a new CarouselServiceFutureStub.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class CarouselServiceGrpc$3 implements AbstractStub.StubFactory<CarouselServiceGrpc.CarouselServiceFutureStub> {
    @Override
    public CarouselServiceGrpc.CarouselServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
        return new CarouselServiceGrpc.CarouselServiceFutureStub(channel, callOptions);
    }
}
