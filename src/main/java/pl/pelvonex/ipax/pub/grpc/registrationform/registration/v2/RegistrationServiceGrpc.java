/*
 * Describes the RegistrationService gRPC contract of three unary calls, Register, CheckEmailStatus
 * and GetConfiguration, for server and client use. Each call's MethodDescriptor is built on first
 * request and cached in a static volatile field, using double-checked locking on the class. Each
 * descriptor gets protobuf-lite marshallers made from its message types' default instances. On the
 * server, AsyncService supplies default handlers that reply unimplemented, and MethodHandlers
 * routes a request to an implementation by integer id. Clients get asynchronous, blocking and
 * future stubs, and getServiceDescriptor gathers the three cached descriptors under SERVICE_NAME.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2;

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
public final class RegistrationServiceGrpc {

  /**
   * Fully qualified service name. The method descriptors below repeat it as a literal, and
   * ServiceDescriptor's build rejects any method whose service part differs, so both spellings
   * must change together.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService";

    /**
     * Cache for the CheckEmailStatus descriptor. It is volatile so that a thread that sees it
     * non-null also sees the fully built descriptor.
     */
    private static volatile MethodDescriptor<EmailRequest,
            EmailResponse> getCheckEmailStatusMethod;

    public static MethodDescriptor<EmailRequest,
            EmailResponse> getCheckEmailStatusMethod() {
        // The local copy lets the common path read the volatile field only once.
        MethodDescriptor<EmailRequest, EmailResponse> getCheckEmailStatusMethod;
        // Fast path: once the descriptor is cached, this returns without taking the class lock.
        if ((getCheckEmailStatusMethod = RegistrationServiceGrpc.getCheckEmailStatusMethod) == null) {
            synchronized (RegistrationServiceGrpc.class) {
                // Re-read under the lock, because another thread may have built the descriptor
                // while this one waited; without the re-read, two descriptors could be created.
                if ((getCheckEmailStatusMethod = RegistrationServiceGrpc.getCheckEmailStatusMethod) == null) {
                    // Setting the field and the local together makes the returned value the one
                    // just published. The full name joins service and method with a slash, e.g.
                    // "pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService/CheckEmailStatus".
                    RegistrationServiceGrpc.getCheckEmailStatusMethod = getCheckEmailStatusMethod =
                            MethodDescriptor.<EmailRequest, EmailResponse>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService", "CheckEmailStatus"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(
                                            ProtoLiteUtils.marshaller(
                                                    EmailRequest.getDefaultInstance()))
                                    .setResponseMarshaller(
                                            ProtoLiteUtils.marshaller(
                                                    EmailResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // After the first build, every caller gets the same descriptor.
        return getCheckEmailStatusMethod;
    }

    /**
     * Cache for the GetConfiguration descriptor, filled by the same double-checked pattern as
     * CheckEmailStatus.
     */
    private static volatile MethodDescriptor<GetConfigurationRequest,
            ConfigurationResponse> getGetConfigurationMethod;

    public static MethodDescriptor<GetConfigurationRequest,
            ConfigurationResponse> getGetConfigurationMethod() {
        MethodDescriptor<GetConfigurationRequest, ConfigurationResponse> getGetConfigurationMethod;
        if ((getGetConfigurationMethod = RegistrationServiceGrpc.getGetConfigurationMethod) == null) {
            synchronized (RegistrationServiceGrpc.class) {
                if ((getGetConfigurationMethod = RegistrationServiceGrpc.getGetConfigurationMethod) == null) {
                    // UNARY means one request message and one response message. The marshallers
                    // parse bytes through the default instances' parsers.
                    RegistrationServiceGrpc.getGetConfigurationMethod = getGetConfigurationMethod =
                            MethodDescriptor.<GetConfigurationRequest, ConfigurationResponse>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService", "GetConfiguration"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(
                                            ProtoLiteUtils.marshaller(
                                                    GetConfigurationRequest.getDefaultInstance()))
                                    .setResponseMarshaller(
                                            ProtoLiteUtils.marshaller(
                                                    ConfigurationResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getGetConfigurationMethod;
    }

    /**
     * Cache for the Register descriptor, whose response is a RegisterResponse carrying a success
     * or failed result.
     */
    private static volatile MethodDescriptor<RegisterRequest,
            RegisterResponse> getRegisterMethod;

    public static MethodDescriptor<RegisterRequest,
            RegisterResponse> getRegisterMethod() {
        MethodDescriptor<RegisterRequest, RegisterResponse> getRegisterMethod;
        if ((getRegisterMethod = RegistrationServiceGrpc.getRegisterMethod) == null) {
            synchronized (RegistrationServiceGrpc.class) {
                if ((getRegisterMethod = RegistrationServiceGrpc.getRegisterMethod) == null) {
                    // Built once under the class lock. The other two getters and
                    // getServiceDescriptor share this lock, so no two descriptors are ever built
                    // concurrently.
                    RegistrationServiceGrpc.getRegisterMethod = getRegisterMethod =
                            MethodDescriptor.<RegisterRequest, RegisterResponse>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                            "pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService", "Register"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(
                                            ProtoLiteUtils.marshaller(
                                                    RegisterRequest.getDefaultInstance()))
                                    .setResponseMarshaller(
                                            ProtoLiteUtils.marshaller(
                                                    RegisterResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getRegisterMethod;
    }

    /**
     * Server contract: an implementation overrides whichever of the three methods it serves, and
     * any it leaves out keep the default below.
     */
    public interface AsyncService {

        /**
         * The default answers the call with an UNIMPLEMENTED status through the observer instead
         * of throwing.
         */
        default void register(RegisterRequest request,
                              StreamObserver<RegisterResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getRegisterMethod(), responseObserver);
        }

        /**
         * The same unimplemented reply, tagged with the CheckEmailStatus descriptor so that the
         * error names that method.
         */
        default void checkEmailStatus(EmailRequest request,
                                      StreamObserver<EmailResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getCheckEmailStatusMethod(), responseObserver);
        }

        /**
         * Unimplemented reply for GetConfiguration; the request argument is ignored.
         */
        default void getConfiguration(GetConfigurationRequest request,
                                      StreamObserver<ConfigurationResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetConfigurationMethod(), responseObserver);
        }
    }

    /**
     * Base class for the server implementation of the service RegistrationService.
     */
    public static abstract class RegistrationServiceImplBase
            implements BindableService, AsyncService {
    }

    /**
     * A stub to allow clients to do asynchronous rpc calls to service RegistrationService.
     */
    public static final class RegistrationServiceStub
            extends AbstractAsyncStub<RegistrationServiceStub> {
        /**
         * Package-private constructor; the StubFactory in this package builds the stub from a
         * channel and call options.
         */
        RegistrationServiceStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this whenever an option such as a deadline changes, so the copy keeps
         * this concrete type.
         */
        @Override
        protected RegistrationServiceStub build(
                Channel channel, CallOptions callOptions) {
            return new RegistrationServiceStub(channel, callOptions);
        }
    }

    /**
     * A stub to allow clients to do synchronous rpc calls to service RegistrationService.
     */
    public static final class RegistrationServiceBlockingStub
            extends AbstractBlockingStub<RegistrationServiceBlockingStub> {
        /**
         * Package-private; the blocking StubFactory in this package creates this stub.
         */
        RegistrationServiceBlockingStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Returns the blocking type, so option changes such as withDeadline keep a blocking stub.
         */
        @Override
        protected RegistrationServiceBlockingStub build(
                Channel channel, CallOptions callOptions) {
            return new RegistrationServiceBlockingStub(channel, callOptions);
        }
    }

    /**
     * A stub to allow clients to do ListenableFuture-style rpc calls to service RegistrationService.
     */
    public static final class RegistrationServiceFutureStub
            extends AbstractFutureStub<RegistrationServiceFutureStub> {
        /**
         * Package-private; the future StubFactory in this package creates this stub.
         */
        RegistrationServiceFutureStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Rebuilds the stub with new call options while keeping the future-stub type.
         */
        @Override
        protected RegistrationServiceFutureStub build(
                Channel channel, CallOptions callOptions) {
            return new RegistrationServiceFutureStub(channel, callOptions);
        }
    }

    /**
     * Adapts gRPC's four server call shapes to AsyncService, choosing the target by methodId. All
     * three calls here are unary, so only the request-and-observer invoke has cases.
     */
    private static final class MethodHandlers<Req, Resp> implements
            io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
        /**
         * Receives every dispatched call.
         */
        private AsyncService serviceImpl;
        /**
         * Selects the target in invoke: 0 is GetConfiguration, 1 is CheckEmailStatus and 2 is
         * Register. This numbering differs from the order in getServiceDescriptor, so it cannot be
         * inferred from there.
         */
        private int methodId;

        /**
         * Casts the generic request and observer to the chosen method's concrete types, which is
         * correct only when methodId matches the call being served. For example, id 2 passes a
         * RegisterRequest to register with a RegisterResponse observer.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                // Id 0 hands the request to getConfiguration; unless AsyncService's default is
                // overridden, this yields the UNIMPLEMENTED reply.
                case 0:
                    serviceImpl.getConfiguration((GetConfigurationRequest) request,
                            (StreamObserver<ConfigurationResponse>) responseObserver);
                    break;
                case 1:
                    serviceImpl.checkEmailStatus((EmailRequest) request,
                            (StreamObserver<EmailResponse>) responseObserver);
                    break;
                case 2:
                    serviceImpl.register((RegisterRequest) request,
                            (StreamObserver<RegisterResponse>) responseObserver);
                    break;
                default:
                    // Any id outside 0 to 2 fails with AssertionError rather than sending a reply
                    // to the client.
                    throw new AssertionError();
            }
        }

        /**
         * Streaming entry point. It has no cases, so every id throws AssertionError, which matches
         * the fact that none of the three descriptors is streaming.
         */
        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

  /**
   * Cached descriptor for the whole service, built on first request by getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read on the fast path, then the same double-check under the class lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (RegistrationServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls the three method getters while holding the class lock. Java monitors are
          // reentrant, so the getters' own synchronized blocks cannot deadlock here.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getCheckEmailStatusMethod())
              .addMethod(getGetConfigurationMethod())
              .addMethod(getRegisterMethod())
              .build();
        }
      }
    }
    return result;
  }
}
