/*
 * Describes a gRPC service with one unary call, GetCarouselConfiguration, that takes a
 * GetCarouselRequest and returns a CarouselResponse. The method descriptor and the service
 * descriptor are each built once, on first request, and cached in volatile fields; the service
 * descriptor embeds the method descriptor. On the server side, AsyncService gives a default
 * handler and MethodHandlers routes calls by method id. On the client side, three stub classes
 * wrap a Channel and CallOptions for async, blocking and future-style calls.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.GrpcGenerated;

@GrpcGenerated
public final class CarouselServiceGrpc {

  /**
   * Must match the service part of the full method name built in
   * getGetCarouselConfigurationMethod, or the service descriptor and method would disagree.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselService";
    /**
     * Volatile so that a descriptor published under the class lock is seen fully built by threads
     * that read it without the lock.
     */
    private static volatile MethodDescriptor<GetCarouselRequest, CarouselResponse> methodDescriptor;

    // Lazily builds the descriptor of the unary GetCarouselConfiguration call.
    public static MethodDescriptor<GetCarouselRequest, CarouselResponse> getGetCarouselConfigurationMethod() {
        // Reads the field once into a local so the common path costs a single volatile read.
        MethodDescriptor<GetCarouselRequest, CarouselResponse> getCarouselConfigurationMethod = methodDescriptor;
        if (getCarouselConfigurationMethod == null) {
            synchronized (CarouselServiceGrpc.class) {
                // Reads the field again under the lock, because another thread may have built the
                // descriptor between the first check and taking the lock.
                getCarouselConfigurationMethod = methodDescriptor;
                if (getCarouselConfigurationMethod == null) {
                    // generateFullMethodName joins service and method with a slash, giving
                    // "pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselService/GetCarouselConfiguration".
                    // The marshallers use each message's default instance to parse and serialize.
                    getCarouselConfigurationMethod = MethodDescriptor.<GetCarouselRequest, CarouselResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselService", "GetCarouselConfiguration")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(GetCarouselRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(CarouselResponse.getDefaultInstance())).build();
                    methodDescriptor = getCarouselConfigurationMethod;
                }
            }
        }
        return getCarouselConfigurationMethod;
    }

    /**
     * Joins BindableService with AsyncService, so a subclass inherits the default handler and
     * overrides only the call it serves.
     */
    public static abstract class CarouselServiceImplBase implements BindableService, AsyncService {
    }

    public interface AsyncService {
        default void getCarouselConfiguration(GetCarouselRequest request, StreamObserver<CarouselResponse> responseObserver) {
            // Answers the call with an UNIMPLEMENTED status unless an implementation overrides
            // this method.
            ServerCalls.asyncUnimplementedUnaryCall(CarouselServiceGrpc.getGetCarouselConfigurationMethod(), responseObserver);
        }
    }

    /**
     * One adapter type serves all four ServerCalls method shapes and picks the target by methodId.
     */
    private static final class MethodHandlers<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp>, ServerCalls.ServerStreamingMethod<Req, Resp>, ServerCalls.ClientStreamingMethod<Req, Resp>, ServerCalls.BidiStreamingMethod<Req, Resp> {
        private int methodId;
        private AsyncService serviceImpl;

        @Override
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // Id 0 is the only id with a handler; any other id throws AssertionError.
            switch (this.methodId) {
                case 0:
                    this.serviceImpl.getCarouselConfiguration((GetCarouselRequest) request, (StreamObserver) responseObserver);
                    return;
                default:
                    throw new AssertionError();
            }
        }

        @Override
        public StreamObserver<Req> invoke(StreamObserver<Resp> streamObserver) {
            // This service has no streaming calls, so every id reaches the AssertionError.
            switch (this.methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    public static final class CarouselServiceStub extends AbstractAsyncStub<CarouselServiceStub> {
        CarouselServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected CarouselServiceStub build(Channel channel, CallOptions callOptions) {
            return new CarouselServiceStub(channel, callOptions);
        }
    }

    public static final class CarouselServiceBlockingStub extends AbstractBlockingStub<CarouselServiceBlockingStub> {
        CarouselServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected CarouselServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            return new CarouselServiceBlockingStub(channel, callOptions);
        }
    }

    public static final class CarouselServiceFutureStub extends AbstractFutureStub<CarouselServiceFutureStub> {
        CarouselServiceFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected CarouselServiceFutureStub build(Channel channel, CallOptions callOptions) {
            return new CarouselServiceFutureStub(channel, callOptions);
        }
    }

  /**
   * Uses the same double-checked locking as the method descriptor, on the same class lock.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CarouselServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // getGetCarouselConfigurationMethod takes the same class lock again here; Java monitors
          // are reentrant, so this does not deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetCarouselConfigurationMethod())
              .build();
        }
      }
    }
    return result;
  }
}
