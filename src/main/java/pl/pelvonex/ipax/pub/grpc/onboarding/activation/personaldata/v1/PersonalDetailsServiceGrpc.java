/*
 * Defines the client and server contract for a personal-details service made of thirteen unary
 * calls: one StartProcess call, six that take a ConfigRequest and six that answer with
 * SendDataResponse. Each call has a lazily built MethodDescriptor cached in a static volatile
 * field. It is created once under the class monitor and shared by the stubs, the server defaults
 * and the service descriptor. Servers implement AsyncService, whose defaults reply UNIMPLEMENTED,
 * and MethodHandlers routes a call by numeric id to the matching AsyncService method.
 * getServiceDescriptor gathers every descriptor under one name, so calling it forces all of them
 * to be built.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Defines the set of operations that interact with a process of providing
 * personal data in the onboarding journey.
 */
@io.grpc.stub.annotations.GrpcGenerated
@SuppressWarnings("all")
public final class PersonalDetailsServiceGrpc {

  /**
   * Fully qualified service name: it is the prefix of every full method name and the name the
   * ServiceDescriptor is built under. The getters spell out this same literal rather than reading
   * the constant, so the two must change together. Building the service descriptor throws if a
   * method's service part differs from this value.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService";

	/**
	 * Cache for the StartProcess descriptor, null until its getter first runs. Every descriptor
	 * field is volatile, so a thread that sees a non-null reference through the unlocked first
	 * check also sees the fully built descriptor. The only writes happen inside the class-monitor
	 * block of the matching getter.
	 */
	private static volatile MethodDescriptor<PersonalDetailsServiceOuterClass.StartProcessRequest, PersonalDetailsServiceOuterClass.StartProcessResponse> startProcessMethod;

	/**
	 * The six configuration descriptors all use ConfigRequest as their request type, so only the
	 * full method name and the response type tell them apart.
	 */
	private static volatile MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.EmailConfigResponse> emailConfigurationMethod;

	private static volatile MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.PhoneNumberConfigResponse> phoneNumberConfigurationMethod;

	private static volatile MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.PhoneVerificationConfigResponse> phoneVerificationConfigurationMethod;

	private static volatile MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.NameConfigResponse> nameConfigurationMethod;

	private static volatile MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.BirthDateConfigResponse> birthDateConfigurationMethod;

	private static volatile MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.AddressConfigResponse> addressConfigurationMethod;

	/**
	 * The six submission descriptors each have their own request type but all answer with the same
	 * SendDataResponse type.
	 */
	private static volatile MethodDescriptor<PersonalDetailsServiceOuterClass.SendEmailRequest, PersonalDetailsServiceOuterClass.SendDataResponse> sendEmailMethod;

	private static volatile MethodDescriptor<PersonalDetailsServiceOuterClass.SendPhoneNumberRequest, PersonalDetailsServiceOuterClass.SendDataResponse> sendPhoneNumberMethod;

	private static volatile MethodDescriptor<PersonalDetailsServiceOuterClass.SendPhoneVerificationRequest, PersonalDetailsServiceOuterClass.SendDataResponse> sendPhoneVerificationMethod;

	private static volatile MethodDescriptor<PersonalDetailsServiceOuterClass.SendNameRequest, PersonalDetailsServiceOuterClass.SendDataResponse> sendNameMethod;

	private static volatile MethodDescriptor<PersonalDetailsServiceOuterClass.SendBirthDateRequest, PersonalDetailsServiceOuterClass.SendDataResponse> sendBirthDateMethod;

	private static volatile MethodDescriptor<PersonalDetailsServiceOuterClass.SendAddressRequest, PersonalDetailsServiceOuterClass.SendDataResponse> sendAddressMethod;

	/**
	 * Returns the descriptor for the unary AddressConfiguration call, building it at most once
	 * with double-checked locking on the class object. Every later call returns the same instance,
	 * so callers may compare descriptors by identity.
	 */
	public static io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.AddressConfigResponse> getAddressConfigurationMethod() {
		// A local copy of the field gives the fast path a single volatile read, and the method
		// returns exactly the value it checked.
		io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.AddressConfigResponse> getAddressConfigurationMethod;
		// Fast path: once the descriptor exists, no lock is taken.
		if ((getAddressConfigurationMethod = PersonalDetailsServiceGrpc.addressConfigurationMethod) == null) {
			// The thirteen getters and getServiceDescriptor all lock the same class monitor, so
			// only one of them builds a descriptor at a time.
			synchronized (PersonalDetailsServiceGrpc.class) {
				// Second check inside the lock: a thread that waited while another thread built
				// the descriptor now sees it and skips building. Two racing threads therefore
				// still end with one instance.
				if ((getAddressConfigurationMethod = PersonalDetailsServiceGrpc.addressConfigurationMethod) == null) {
					// The field is assigned only after build() returns. The full name joins
					// service and method with "/", giving
					// "pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService/AddressConfiguration".
					// Client and server must use exactly this string. Renaming the Java getter
					// leaves it unchanged.
					PersonalDetailsServiceGrpc.addressConfigurationMethod = getAddressConfigurationMethod = MethodDescriptor.<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.AddressConfigResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService", "AddressConfiguration")).setSampledToLocalTracing(true)
							.setRequestMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.ConfigRequest.getDefaultInstance()))
							.setResponseMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.AddressConfigResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		// Never null: it is either the cached instance or the one built just above.
		return getAddressConfigurationMethod;
	}

	/**
	 * Descriptor for BirthDateConfiguration (ConfigRequest in, BirthDateConfigResponse out),
	 * created lazily with the same locking as the address getter.
	 */
	public static io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.BirthDateConfigResponse> getBirthDateConfigurationMethod() {
		io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.BirthDateConfigResponse> getBirthDateConfigurationMethod;
		if ((getBirthDateConfigurationMethod = PersonalDetailsServiceGrpc.birthDateConfigurationMethod) == null) {
			synchronized (PersonalDetailsServiceGrpc.class) {
				if ((getBirthDateConfigurationMethod = PersonalDetailsServiceGrpc.birthDateConfigurationMethod) == null) {
					// The UNARY type means one request message and one response message per call.
					// ProtoLiteUtils.marshaller uses the given default instance as the prototype
					// for parsing bytes into that message type. The explicit type arguments on
					// newBuilder make the compiler reject a marshaller built for a different
					// message. setSampledToLocalTracing(true) marks the method for local tracing
					// sampling.
					PersonalDetailsServiceGrpc.birthDateConfigurationMethod = getBirthDateConfigurationMethod = MethodDescriptor.<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.BirthDateConfigResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService", "BirthDateConfiguration")).setSampledToLocalTracing(true)
							.setRequestMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.ConfigRequest.getDefaultInstance()))
							.setResponseMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.BirthDateConfigResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		// The returned instance is shared by every caller, including the configureBirthDate server
		// default.
		return getBirthDateConfigurationMethod;
	}

	/**
	 * Descriptor for EmailConfiguration. Its wire name differs from the AsyncService method
	 * configureEmail, so searching the code for one name will not find the other.
	 */
	public static io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.EmailConfigResponse> getEmailConfigurationMethod() {
		io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.EmailConfigResponse> getEmailConfigurationMethod;
		if ((getEmailConfigurationMethod = PersonalDetailsServiceGrpc.emailConfigurationMethod) == null) {
			synchronized (PersonalDetailsServiceGrpc.class) {
				if ((getEmailConfigurationMethod = PersonalDetailsServiceGrpc.emailConfigurationMethod) == null) {
					PersonalDetailsServiceGrpc.emailConfigurationMethod = getEmailConfigurationMethod = MethodDescriptor.<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.EmailConfigResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService", "EmailConfiguration")).setSampledToLocalTracing(true)
							.setRequestMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.ConfigRequest.getDefaultInstance()))
							.setResponseMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.EmailConfigResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return getEmailConfigurationMethod;
	}

	/**
	 * Descriptor for NameConfiguration, answered with NameConfigResponse. The AsyncService default
	 * configureName reports this descriptor's name when it is not overridden.
	 */
	public static io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.NameConfigResponse> getNameConfigurationMethod() {
		io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.NameConfigResponse> getNameConfigurationMethod;
		if ((getNameConfigurationMethod = PersonalDetailsServiceGrpc.nameConfigurationMethod) == null) {
			synchronized (PersonalDetailsServiceGrpc.class) {
				if ((getNameConfigurationMethod = PersonalDetailsServiceGrpc.nameConfigurationMethod) == null) {
					PersonalDetailsServiceGrpc.nameConfigurationMethod = getNameConfigurationMethod = MethodDescriptor.<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.NameConfigResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService", "NameConfiguration")).setSampledToLocalTracing(true)
							.setRequestMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.ConfigRequest.getDefaultInstance()))
							.setResponseMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.NameConfigResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return getNameConfigurationMethod;
	}

	/**
	 * Descriptor for PhoneNumberConfiguration. Because ConfigRequest is shared, the type system
	 * also accepts a request built with another configuration call in mind.
	 */
	public static io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.PhoneNumberConfigResponse> getPhoneNumberConfigurationMethod() {
		io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.PhoneNumberConfigResponse> getPhoneNumberConfigurationMethod;
		if ((getPhoneNumberConfigurationMethod = PersonalDetailsServiceGrpc.phoneNumberConfigurationMethod) == null) {
			synchronized (PersonalDetailsServiceGrpc.class) {
				if ((getPhoneNumberConfigurationMethod = PersonalDetailsServiceGrpc.phoneNumberConfigurationMethod) == null) {
					PersonalDetailsServiceGrpc.phoneNumberConfigurationMethod = getPhoneNumberConfigurationMethod = MethodDescriptor.<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.PhoneNumberConfigResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService", "PhoneNumberConfiguration")).setSampledToLocalTracing(true)
							.setRequestMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.ConfigRequest.getDefaultInstance()))
							.setResponseMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.PhoneNumberConfigResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return getPhoneNumberConfigurationMethod;
	}

	/**
	 * Descriptor for PhoneVerificationConfiguration, returning PhoneVerificationConfigResponse. As
	 * in every getter, an exception from build() leaves the field null and releases the monitor,
	 * so the next call tries again.
	 */
	public static io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.PhoneVerificationConfigResponse> getPhoneVerificationConfigurationMethod() {
		io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.PhoneVerificationConfigResponse> getPhoneVerificationConfigurationMethod;
		if ((getPhoneVerificationConfigurationMethod = PersonalDetailsServiceGrpc.phoneVerificationConfigurationMethod) == null) {
			synchronized (PersonalDetailsServiceGrpc.class) {
				if ((getPhoneVerificationConfigurationMethod = PersonalDetailsServiceGrpc.phoneVerificationConfigurationMethod) == null) {
					PersonalDetailsServiceGrpc.phoneVerificationConfigurationMethod = getPhoneVerificationConfigurationMethod = MethodDescriptor.<PersonalDetailsServiceOuterClass.ConfigRequest, PersonalDetailsServiceOuterClass.PhoneVerificationConfigResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService", "PhoneVerificationConfiguration")).setSampledToLocalTracing(true)
							.setRequestMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.ConfigRequest.getDefaultInstance()))
							.setResponseMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.PhoneVerificationConfigResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return getPhoneVerificationConfigurationMethod;
	}

	/**
	 * Descriptor for SendAddress: SendAddressRequest in, the shared SendDataResponse out.
	 */
	public static io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.SendAddressRequest, PersonalDetailsServiceOuterClass.SendDataResponse> getSendAddressMethod() {
		io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.SendAddressRequest, PersonalDetailsServiceOuterClass.SendDataResponse> getSendAddressMethod;
		if ((getSendAddressMethod = PersonalDetailsServiceGrpc.sendAddressMethod) == null) {
			synchronized (PersonalDetailsServiceGrpc.class) {
				if ((getSendAddressMethod = PersonalDetailsServiceGrpc.sendAddressMethod) == null) {
					PersonalDetailsServiceGrpc.sendAddressMethod = getSendAddressMethod = MethodDescriptor.<PersonalDetailsServiceOuterClass.SendAddressRequest, PersonalDetailsServiceOuterClass.SendDataResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService", "SendAddress")).setSampledToLocalTracing(true)
							.setRequestMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.SendAddressRequest.getDefaultInstance()))
							.setResponseMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.SendDataResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return getSendAddressMethod;
	}

	/**
	 * Descriptor for SendBirthDate. Its response marshaller is also built from SendDataResponse,
	 * so all six send calls decode replies as the same message type.
	 */
	public static io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.SendBirthDateRequest, PersonalDetailsServiceOuterClass.SendDataResponse> getSendBirthDateMethod() {
		io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.SendBirthDateRequest, PersonalDetailsServiceOuterClass.SendDataResponse> getSendBirthDateMethod;
		if ((getSendBirthDateMethod = PersonalDetailsServiceGrpc.sendBirthDateMethod) == null) {
			synchronized (PersonalDetailsServiceGrpc.class) {
				if ((getSendBirthDateMethod = PersonalDetailsServiceGrpc.sendBirthDateMethod) == null) {
					PersonalDetailsServiceGrpc.sendBirthDateMethod = getSendBirthDateMethod = MethodDescriptor.<PersonalDetailsServiceOuterClass.SendBirthDateRequest, PersonalDetailsServiceOuterClass.SendDataResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService", "SendBirthDate")).setSampledToLocalTracing(true)
							.setRequestMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.SendBirthDateRequest.getDefaultInstance()))
							.setResponseMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.SendDataResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return getSendBirthDateMethod;
	}

	/**
	 * Descriptor for SendEmail, taking a SendEmailRequest and replying with SendDataResponse.
	 */
	public static io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.SendEmailRequest, PersonalDetailsServiceOuterClass.SendDataResponse> getSendEmailMethod() {
		io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.SendEmailRequest, PersonalDetailsServiceOuterClass.SendDataResponse> getSendEmailMethod;
		if ((getSendEmailMethod = PersonalDetailsServiceGrpc.sendEmailMethod) == null) {
			synchronized (PersonalDetailsServiceGrpc.class) {
				if ((getSendEmailMethod = PersonalDetailsServiceGrpc.sendEmailMethod) == null) {
					PersonalDetailsServiceGrpc.sendEmailMethod = getSendEmailMethod = MethodDescriptor.<PersonalDetailsServiceOuterClass.SendEmailRequest, PersonalDetailsServiceOuterClass.SendDataResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService", "SendEmail")).setSampledToLocalTracing(true)
							.setRequestMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.SendEmailRequest.getDefaultInstance()))
							.setResponseMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.SendDataResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return getSendEmailMethod;
	}

	/**
	 * Descriptor for SendName, taking a SendNameRequest and replying with SendDataResponse.
	 */
	public static io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.SendNameRequest, PersonalDetailsServiceOuterClass.SendDataResponse> getSendNameMethod() {
		io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.SendNameRequest, PersonalDetailsServiceOuterClass.SendDataResponse> getSendNameMethod;
		if ((getSendNameMethod = PersonalDetailsServiceGrpc.sendNameMethod) == null) {
			synchronized (PersonalDetailsServiceGrpc.class) {
				if ((getSendNameMethod = PersonalDetailsServiceGrpc.sendNameMethod) == null) {
					PersonalDetailsServiceGrpc.sendNameMethod = getSendNameMethod = MethodDescriptor.<PersonalDetailsServiceOuterClass.SendNameRequest, PersonalDetailsServiceOuterClass.SendDataResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService", "SendName")).setSampledToLocalTracing(true)
							.setRequestMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.SendNameRequest.getDefaultInstance()))
							.setResponseMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.SendDataResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return getSendNameMethod;
	}

	/**
	 * Descriptor for SendPhoneNumber. generateFullMethodName joins the same service literal as
	 * every other getter with "SendPhoneNumber" after a slash.
	 */
	public static io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.SendPhoneNumberRequest, PersonalDetailsServiceOuterClass.SendDataResponse> getSendPhoneNumberMethod() {
		io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.SendPhoneNumberRequest, PersonalDetailsServiceOuterClass.SendDataResponse> getSendPhoneNumberMethod;
		if ((getSendPhoneNumberMethod = PersonalDetailsServiceGrpc.sendPhoneNumberMethod) == null) {
			synchronized (PersonalDetailsServiceGrpc.class) {
				if ((getSendPhoneNumberMethod = PersonalDetailsServiceGrpc.sendPhoneNumberMethod) == null) {
					PersonalDetailsServiceGrpc.sendPhoneNumberMethod = getSendPhoneNumberMethod = MethodDescriptor.<PersonalDetailsServiceOuterClass.SendPhoneNumberRequest, PersonalDetailsServiceOuterClass.SendDataResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService", "SendPhoneNumber")).setSampledToLocalTracing(true)
							.setRequestMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.SendPhoneNumberRequest.getDefaultInstance()))
							.setResponseMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.SendDataResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return getSendPhoneNumberMethod;
	}

	/**
	 * Descriptor for SendPhoneVerification, taking a SendPhoneVerificationRequest. The first use
	 * from any path, whether a client or a server default, builds and caches it.
	 */
	public static io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.SendPhoneVerificationRequest, PersonalDetailsServiceOuterClass.SendDataResponse> getSendPhoneVerificationMethod() {
		io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.SendPhoneVerificationRequest, PersonalDetailsServiceOuterClass.SendDataResponse> getSendPhoneVerificationMethod;
		if ((getSendPhoneVerificationMethod = PersonalDetailsServiceGrpc.sendPhoneVerificationMethod) == null) {
			synchronized (PersonalDetailsServiceGrpc.class) {
				if ((getSendPhoneVerificationMethod = PersonalDetailsServiceGrpc.sendPhoneVerificationMethod) == null) {
					PersonalDetailsServiceGrpc.sendPhoneVerificationMethod = getSendPhoneVerificationMethod = MethodDescriptor.<PersonalDetailsServiceOuterClass.SendPhoneVerificationRequest, PersonalDetailsServiceOuterClass.SendDataResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService", "SendPhoneVerification")).setSampledToLocalTracing(true)
							.setRequestMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.SendPhoneVerificationRequest.getDefaultInstance()))
							.setResponseMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.SendDataResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return getSendPhoneVerificationMethod;
	}

	/**
	 * Descriptor for StartProcess, the only call whose request and response types appear in no
	 * other descriptor here.
	 */
	public static io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.StartProcessRequest, PersonalDetailsServiceOuterClass.StartProcessResponse> getStartProcessMethod() {
		io.grpc.MethodDescriptor<PersonalDetailsServiceOuterClass.StartProcessRequest, PersonalDetailsServiceOuterClass.StartProcessResponse> getStartProcessMethod;
		if ((getStartProcessMethod = PersonalDetailsServiceGrpc.startProcessMethod) == null) {
			synchronized (PersonalDetailsServiceGrpc.class) {
				if ((getStartProcessMethod = PersonalDetailsServiceGrpc.startProcessMethod) == null) {
					PersonalDetailsServiceGrpc.startProcessMethod = getStartProcessMethod = MethodDescriptor.<PersonalDetailsServiceOuterClass.StartProcessRequest, PersonalDetailsServiceOuterClass.StartProcessResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService", "StartProcess")).setSampledToLocalTracing(true)
							.setRequestMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.StartProcessRequest.getDefaultInstance()))
							.setResponseMarshaller(ProtoLiteUtils.marshaller(PersonalDetailsServiceOuterClass.StartProcessResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return getStartProcessMethod;
	}

	/**
	 * Base for server implementations that inherits the UNIMPLEMENTED defaults of AsyncService, so
	 * a subclass overrides only the calls it serves. This class leaves bindService() from
	 * BindableService abstract, so a concrete subclass must also provide it.
	 */
	public static abstract class PersonalDetailsServiceImplBase implements io.grpc.BindableService, AsyncService {
	}

	/**
	 * A stub to allow clients to do asynchronous rpc calls to service
	 * PersonalDetailsService.
	 */
	public static final class PersonalDetailsServiceStub extends io.grpc.stub.AbstractAsyncStub<PersonalDetailsServiceStub> {

		/**
		 * The package-private constructor means code outside this package gets this stub only
		 * through the package's factory or through build().
		 */
		PersonalDetailsServiceStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
			super(channel, callOptions);
		}

		/**
		 * AbstractStub calls this when a with... method such as withDeadline needs a copy with new
		 * call options. Returning the concrete type keeps chained calls typed as this stub.
		 */
		@Override
		protected PersonalDetailsServiceStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
			return new PersonalDetailsServiceStub(channel, callOptions);
		}
	}

	/**
	 * A stub to allow clients to do synchronous rpc calls to service
	 * PersonalDetailsService.
	 */
	public static final class PersonalDetailsServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<PersonalDetailsServiceBlockingStub> {

		/**
		 * Package-private; PersonalDetailsServiceBlockingStubFactory in this package is what
		 * creates it from a channel.
		 */
		PersonalDetailsServiceBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
			super(channel, callOptions);
		}

		/**
		 * Makes the copy that AbstractStub needs whenever call options change. The copy shares the
		 * channel and carries only the new options.
		 */
		@Override
		protected PersonalDetailsServiceBlockingStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
			return new PersonalDetailsServiceBlockingStub(channel, callOptions);
		}
	}

	/**
	 * A stub to allow clients to do ListenableFuture-style rpc calls to service
	 * PersonalDetailsService.
	 */
	public static final class PersonalDetailsServiceFutureStub extends io.grpc.stub.AbstractFutureStub<PersonalDetailsServiceFutureStub> {

		/**
		 * Package-private; PersonalDetailsServiceFutureStubFactory in this package calls it to
		 * create new future stubs.
		 */
		PersonalDetailsServiceFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
			super(channel, callOptions);
		}

		/**
		 * Returns a fresh future stub on the same channel with updated call options; the original
		 * stub is left unchanged.
		 */
		@Override
		protected PersonalDetailsServiceFutureStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
			return new PersonalDetailsServiceFutureStub(channel, callOptions);
		}
	}

	/**
	 * Server-side contract with one method per RPC, each defaulting to an UNIMPLEMENTED reply, so
	 * an implementation may override any subset. Handlers answer asynchronously: they call onNext
	 * and then onCompleted on the observer, or onError on failure.
	 */
	public static interface AsyncService {

		
		/**
		 * asyncUnimplementedUnaryCall fails the call with status UNIMPLEMENTED naming the
		 * StartProcess full method name. It also builds that descriptor if it does not exist yet.
		 */
		default void startProcess(PersonalDetailsServiceOuterClass.StartProcessRequest request,
				io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.StartProcessResponse> responseObserver) {
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(PersonalDetailsServiceGrpc.getStartProcessMethod(), responseObserver);
		}

		
		/**
		 * Handles EmailConfiguration: the request is the shared ConfigRequest and the reply an
		 * EmailConfigResponse.
		 */
		default void configureEmail(PersonalDetailsServiceOuterClass.ConfigRequest request,
				io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.EmailConfigResponse> responseObserver) {
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(PersonalDetailsServiceGrpc.getEmailConfigurationMethod(), responseObserver);
		}

		
		/**
		 * Handles PhoneNumberConfiguration, replying with a PhoneNumberConfigResponse.
		 */
		default void configurePhoneNumber(PersonalDetailsServiceOuterClass.ConfigRequest request,
				io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.PhoneNumberConfigResponse> responseObserver) {
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(PersonalDetailsServiceGrpc.getPhoneNumberConfigurationMethod(), responseObserver);
		}

		
		/**
		 * Handles PhoneVerificationConfiguration, replying with a PhoneVerificationConfigResponse.
		 */
		default void configurePhoneVerification(PersonalDetailsServiceOuterClass.ConfigRequest request,
				io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.PhoneVerificationConfigResponse> responseObserver) {
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(PersonalDetailsServiceGrpc.getPhoneVerificationConfigurationMethod(), responseObserver);
		}

		
		/**
		 * Handles NameConfiguration, replying with a NameConfigResponse.
		 */
		default void configureName(PersonalDetailsServiceOuterClass.ConfigRequest request,
				io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.NameConfigResponse> responseObserver) {
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(PersonalDetailsServiceGrpc.getNameConfigurationMethod(), responseObserver);
		}

		
		/**
		 * Handles BirthDateConfiguration, replying with a BirthDateConfigResponse.
		 */
		default void configureBirthDate(PersonalDetailsServiceOuterClass.ConfigRequest request,
				io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.BirthDateConfigResponse> responseObserver) {
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(PersonalDetailsServiceGrpc.getBirthDateConfigurationMethod(), responseObserver);
		}

		
		/**
		 * Handles AddressConfiguration, replying with an AddressConfigResponse.
		 */
		default void configureAddress(PersonalDetailsServiceOuterClass.ConfigRequest request,
				io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.AddressConfigResponse> responseObserver) {
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(PersonalDetailsServiceGrpc.getAddressConfigurationMethod(), responseObserver);
		}

		
		/**
		 * Handles SendEmail, replying with the shared SendDataResponse.
		 */
		default void sendEmail(PersonalDetailsServiceOuterClass.SendEmailRequest request,
				io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.SendDataResponse> responseObserver) {
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(PersonalDetailsServiceGrpc.getSendEmailMethod(), responseObserver);
		}

		
		/**
		 * Handles SendPhoneNumber, replying with SendDataResponse.
		 */
		default void sendPhoneNumber(PersonalDetailsServiceOuterClass.SendPhoneNumberRequest request,
				io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.SendDataResponse> responseObserver) {
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(PersonalDetailsServiceGrpc.getSendPhoneNumberMethod(), responseObserver);
		}

		
		/**
		 * Handles SendPhoneVerification, replying with SendDataResponse.
		 */
		default void sendPhoneVerification(PersonalDetailsServiceOuterClass.SendPhoneVerificationRequest request,
				io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.SendDataResponse> responseObserver) {
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(PersonalDetailsServiceGrpc.getSendPhoneVerificationMethod(), responseObserver);
		}

		
		/**
		 * Handles SendName, replying with SendDataResponse.
		 */
		default void sendName(PersonalDetailsServiceOuterClass.SendNameRequest request,
				io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.SendDataResponse> responseObserver) {
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(PersonalDetailsServiceGrpc.getSendNameMethod(), responseObserver);
		}

		
		/**
		 * Handles SendBirthDate, replying with SendDataResponse.
		 */
		default void sendBirthDate(PersonalDetailsServiceOuterClass.SendBirthDateRequest request,
				io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.SendDataResponse> responseObserver) {
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(PersonalDetailsServiceGrpc.getSendBirthDateMethod(), responseObserver);
		}

		
		/**
		 * Handles SendAddress, replying with SendDataResponse; this is the last of the thirteen
		 * defaults.
		 */
		default void sendAddress(PersonalDetailsServiceOuterClass.SendAddressRequest request,
				io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.SendDataResponse> responseObserver) {
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(PersonalDetailsServiceGrpc.getSendAddressMethod(), responseObserver);
		}
	}

	/**
	 * Adapter that implements every call shape in ServerCalls, so one class can be the handler for
	 * any method; methodId chooses which AsyncService method receives the call. Since every call
	 * here is unary, only the two-argument invoke does real work.
	 */
	private static final class MethodHandlers<Req, Resp> implements io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>, io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
		io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>, io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {

		/**
		 * Implementation that invoke forwards to. invoke dereferences it without a check, so it
		 * must be set before any call arrives.
		 */
		private AsyncService serviceImpl;
		/**
		 * One of the METHODID_ constants, selecting the branch in invoke. It must match the
		 * descriptor this handler serves, or the request cast in that branch throws
		 * ClassCastException.
		 */
		private int methodId;

		/**
		 * Entry point for unary and server-streaming calls: it casts the untyped request and
		 * observer to the types of the chosen method and forwards both. For example, methodId 7
		 * (METHODID_SEND_EMAIL) casts the request to SendEmailRequest and calls sendEmail. The
		 * observer casts are unchecked generic casts and never fail at runtime, but a request of
		 * the wrong type does.
		 */
		@Override
		public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
			// Switching on an int needs constant case labels, which the static final METHODID_
			// literals provide.
			switch (methodId) {
				case METHODID_START_PROCESS:
					serviceImpl.startProcess((PersonalDetailsServiceOuterClass.StartProcessRequest) request,
							(io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.StartProcessResponse>) responseObserver);
					break;
				case METHODID_EMAIL_CONFIGURATION:
					serviceImpl.configureEmail((PersonalDetailsServiceOuterClass.ConfigRequest) request,
							(io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.EmailConfigResponse>) responseObserver);
					break;
				case METHODID_PHONE_NUMBER_CONFIGURATION:
					serviceImpl.configurePhoneNumber((PersonalDetailsServiceOuterClass.ConfigRequest) request,
							(io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.PhoneNumberConfigResponse>) responseObserver);
					break;
				case METHODID_PHONE_VERIFICATION_CONFIGURATION:
					serviceImpl.configurePhoneVerification((PersonalDetailsServiceOuterClass.ConfigRequest) request,
							(io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.PhoneVerificationConfigResponse>) responseObserver);
					break;
				case METHODID_NAME_CONFIGURATION:
					serviceImpl.configureName((PersonalDetailsServiceOuterClass.ConfigRequest) request,
							(io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.NameConfigResponse>) responseObserver);
					break;
				case METHODID_BIRTH_DATE_CONFIGURATION:
					serviceImpl.configureBirthDate((PersonalDetailsServiceOuterClass.ConfigRequest) request,
							(io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.BirthDateConfigResponse>) responseObserver);
					break;
				case METHODID_ADDRESS_CONFIGURATION:
					serviceImpl.configureAddress((PersonalDetailsServiceOuterClass.ConfigRequest) request,
							(io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.AddressConfigResponse>) responseObserver);
					break;
				case METHODID_SEND_EMAIL:
					serviceImpl.sendEmail((PersonalDetailsServiceOuterClass.SendEmailRequest) request,
							(io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.SendDataResponse>) responseObserver);
					break;
				case METHODID_SEND_PHONE_NUMBER:
					serviceImpl.sendPhoneNumber((PersonalDetailsServiceOuterClass.SendPhoneNumberRequest) request,
							(io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.SendDataResponse>) responseObserver);
					break;
				case METHODID_SEND_PHONE_VERIFICATION:
					serviceImpl.sendPhoneVerification((PersonalDetailsServiceOuterClass.SendPhoneVerificationRequest) request,
							(io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.SendDataResponse>) responseObserver);
					break;
				case METHODID_SEND_NAME:
					serviceImpl.sendName((PersonalDetailsServiceOuterClass.SendNameRequest) request,
							(io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.SendDataResponse>) responseObserver);
					break;
				case METHODID_SEND_BIRTH_DATE:
					serviceImpl.sendBirthDate((PersonalDetailsServiceOuterClass.SendBirthDateRequest) request,
							(io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.SendDataResponse>) responseObserver);
					break;
				case METHODID_SEND_ADDRESS:
					serviceImpl.sendAddress((PersonalDetailsServiceOuterClass.SendAddressRequest) request,
							(io.grpc.stub.StreamObserver<PersonalDetailsServiceOuterClass.SendDataResponse>) responseObserver);
					break;
				// Any id outside 0 to 12 is a wiring error and is reported as an AssertionError
				// rather than ignored.
				default:
					throw new AssertionError();
			}
		}

		/**
		 * Entry point for client-streaming and bidirectional calls. No call in this service has
		 * either shape, so reaching it means the handler was registered with the wrong method
		 * type.
		 */
		@Override
		public io.grpc.stub.StreamObserver<Req> invoke(io.grpc.stub.StreamObserver<Resp> responseObserver) {
			throw new AssertionError();
		}
	}

	/**
	 * Dense ids 0 to 12, one per call, used as case labels in MethodHandlers.invoke. They must
	 * stay distinct compile-time constants, or the switch will not compile. Their order follows
	 * the AsyncService declarations, not the alphabetical order used in getServiceDescriptor.
	 */
	private static final int METHODID_START_PROCESS = 0;
	private static final int METHODID_EMAIL_CONFIGURATION = 1;
	private static final int METHODID_PHONE_NUMBER_CONFIGURATION = 2;
	private static final int METHODID_PHONE_VERIFICATION_CONFIGURATION = 3;
	private static final int METHODID_NAME_CONFIGURATION = 4;
	private static final int METHODID_BIRTH_DATE_CONFIGURATION = 5;
	private static final int METHODID_ADDRESS_CONFIGURATION = 6;
	private static final int METHODID_SEND_EMAIL = 7;
	private static final int METHODID_SEND_PHONE_NUMBER = 8;
	private static final int METHODID_SEND_PHONE_VERIFICATION = 9;
	private static final int METHODID_SEND_NAME = 10;
	private static final int METHODID_SEND_BIRTH_DATE = 11;
	private static final int METHODID_SEND_ADDRESS = 12;

  /**
   * Cached descriptor for the whole service, null until getServiceDescriptor first finishes. It is
   * volatile for the same safe publication as the per-method fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the one ServiceDescriptor that lists all thirteen methods under SERVICE_NAME, building
   * it on the first call with the same double-checked locking as the method getters.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read serves every call after the first.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Java monitors are reentrant, so the method getters called below re-enter this same class
      // monitor without deadlocking.
      synchronized (PersonalDetailsServiceGrpc.class) {
        result = serviceDescriptor;
        // Re-read under the lock, so a descriptor built by a competing thread is reused instead of
        // being built twice.
        if (result == null) {
          // Adds the thirteen method descriptors in alphabetical order of their getters; the order
          // only affects the listing. The builder throws IllegalArgumentException if two methods
          // share a full name or a method's service part differs from SERVICE_NAME. In that case
          // the field stays null and the next call tries again.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAddressConfigurationMethod())
              .addMethod(getBirthDateConfigurationMethod())
              .addMethod(getEmailConfigurationMethod())
              .addMethod(getNameConfigurationMethod())
              .addMethod(getPhoneNumberConfigurationMethod())
              .addMethod(getPhoneVerificationConfigurationMethod())
              .addMethod(getSendAddressMethod())
              .addMethod(getSendBirthDateMethod())
              .addMethod(getSendEmailMethod())
              .addMethod(getSendNameMethod())
              .addMethod(getSendPhoneNumberMethod())
              .addMethod(getSendPhoneVerificationMethod())
              .addMethod(getStartProcessMethod())
              .build();
        }
      }
    }
    // Never null once returned, and the same instance on every call.
    return result;
  }
}
