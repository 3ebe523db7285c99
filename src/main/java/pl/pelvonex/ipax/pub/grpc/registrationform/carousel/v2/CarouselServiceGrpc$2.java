/*
 * Stub factory of the kind AbstractStub.newStub takes: for each channel and call options it
 * returns a new CarouselServiceBlockingStub.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class CarouselServiceGrpc$2 implements AbstractStub.StubFactory<CarouselServiceGrpc.CarouselServiceBlockingStub> {
    @Override
    public CarouselServiceGrpc.CarouselServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
        return new CarouselServiceGrpc.CarouselServiceBlockingStub(channel, callOptions);
    }
}
