/*
 * Describes a gRPC service with two unary calls, startMifid and getNextMifidStep, and supplies the
 * client stubs and server-side plumbing around them. Method and service descriptors are built
 * lazily on first request and cached in volatile fields under a lock on this class, so all callers
 * share one instance. Server implementations inherit default handlers that reply UNIMPLEMENTED,
 * and MethodHandlers routes an incoming unary request to the matching AsyncService method by
 * numeric id.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

import io.grpc.stub.ServerCalls;

@io.grpc.stub.annotations.GrpcGenerated
public final class MifidServiceGrpc {

    /**
     * Fully qualified service name; generateFullMethodName joins it to a method name with a slash,
     * for example ending in MifidService/startMifid, and client and server must agree on it
     * exactly.
     */
    private static final String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidService";

    // Static method descriptors that strictly reflect the proto.
    private static volatile io.grpc.MethodDescriptor<StartMifidRequest,
            StartMifidResponse> getStartMifidMethod;

    public static io.grpc.MethodDescriptor<StartMifidRequest,
            StartMifidResponse> getStartMifidMethod() {
        io.grpc.MethodDescriptor<StartMifidRequest, StartMifidResponse> getStartMifidMethod;
        // Double-checked locking: the volatile field is read into a local, and only while it is
        // still null is the lock taken and the field read again, so concurrent first callers build
        // the descriptor at most once.
        if ((getStartMifidMethod = MifidServiceGrpc.getStartMifidMethod) == null) {
            synchronized (MifidServiceGrpc.class) {
                if ((getStartMifidMethod = MifidServiceGrpc.getStartMifidMethod) == null) {
                    // UNARY means one request and one response message; the marshallers use the
                    // lite protobuf runtime, with the default instances serving as templates for
                    // parsing bytes into request and response.
                    MifidServiceGrpc.getStartMifidMethod = getStartMifidMethod =
                            io.grpc.MethodDescriptor.<StartMifidRequest, StartMifidResponse>newBuilder()
                            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "startMifid"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                    StartMifidRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                    StartMifidResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return getStartMifidMethod;
    }

    private static volatile io.grpc.MethodDescriptor<MifidStepRequest,
            MifidStepResponse> getGetNextMifidStepMethod;

    public static io.grpc.MethodDescriptor<MifidStepRequest,
            MifidStepResponse> getGetNextMifidStepMethod() {
        io.grpc.MethodDescriptor<MifidStepRequest, MifidStepResponse> getGetNextMifidStepMethod;
        if ((getGetNextMifidStepMethod = MifidServiceGrpc.getGetNextMifidStepMethod) == null) {
            synchronized (MifidServiceGrpc.class) {
                if ((getGetNextMifidStepMethod = MifidServiceGrpc.getGetNextMifidStepMethod) == null) {
                    MifidServiceGrpc.getGetNextMifidStepMethod = getGetNextMifidStepMethod =
                            io.grpc.MethodDescriptor.<MifidStepRequest, MifidStepResponse>newBuilder()
                            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getNextMifidStep"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                    MifidStepRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                    MifidStepResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return getGetNextMifidStepMethod;
    }

    /**
     * Server implementations extend this and override the calls they support; any call left alone
     * falls back to the AsyncService default.
     */
    public static abstract class MifidServiceImplBase
            implements io.grpc.BindableService, AsyncService {
    }

    public interface AsyncService {

        default void startMifid(StartMifidRequest request,
                io.grpc.stub.StreamObserver<StartMifidResponse> responseObserver) {
            // Ends the call at once with UNIMPLEMENTED status rather than leaving the client
            // waiting, naming the method from its descriptor.
            ServerCalls.asyncUnimplementedUnaryCall(MifidServiceGrpc.getStartMifidMethod(), responseObserver);
        }

        default void getNextMifidStep(MifidStepRequest request,
                io.grpc.stub.StreamObserver<MifidStepResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(MifidServiceGrpc.getGetNextMifidStepMethod(), responseObserver);
        }
    }

    public static final class MifidServiceStub
            extends io.grpc.stub.AbstractAsyncStub<MifidServiceStub> {
        MifidServiceStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build whenever a with-style method derives a copy carrying new call
         * options, such as a deadline, so each stub must return its own type.
         */
        @Override
        protected MifidServiceStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new MifidServiceStub(channel, callOptions);
        }
    }

    /**
     * Calls on this stub wait on the calling thread until a response or error arrives.
     */
    public static final class MifidServiceBlockingStub
            extends io.grpc.stub.AbstractBlockingStub<MifidServiceBlockingStub> {
        MifidServiceBlockingStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected MifidServiceBlockingStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new MifidServiceBlockingStub(channel, callOptions);
        }
    }

    /**
     * Calls on this stub return immediately with a future that completes with the response.
     */
    public static final class MifidServiceFutureStub
            extends io.grpc.stub.AbstractFutureStub<MifidServiceFutureStub> {
        MifidServiceFutureStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected MifidServiceFutureStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new MifidServiceFutureStub(channel, callOptions);
        }
    }

    /**
     * Adapter that lets the gRPC server invoke an AsyncService; it implements all four handler
     * shapes so one class fits any call type, with methodId choosing the target.
     */
    private static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        private AsyncService serviceImpl;
        private int methodId;

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // The casts are unchecked because Req and Resp are erased; methodId alone decides
            // which concrete request and response types apply.
            switch (methodId) {
                case METHODID_START_MIFID:
                    serviceImpl.startMifid((StartMifidRequest) request,
                            (io.grpc.stub.StreamObserver<StartMifidResponse>) responseObserver);
                    break;
                case METHODID_GET_NEXT_MIFID_STEP:
                    serviceImpl.getNextMifidStep((MifidStepRequest) request,
                            (io.grpc.stub.StreamObserver<MifidStepResponse>) responseObserver);
                    break;
                default:
                    // Only the ids in the METHODID constants are expected, so any other value is
                    // treated as impossible.
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public io.grpc.stub.StreamObserver<Req> invoke(
                io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // The service defines only unary calls, so every call to this streaming form throws.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Ids that select a branch in invoke; each must stay distinct and have a matching case.
     */
    private static final int METHODID_START_MIFID = 0;
    private static final int METHODID_GET_NEXT_MIFID_STEP = 1;

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MifidServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calling the method descriptor getters here reenters the lock already held on this
          // class, which Java allows, so the nesting cannot deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getStartMifidMethod())
              .addMethod(getGetNextMifidStepMethod())
              .build();
        }
      }
    }
    return result;
  }
}
