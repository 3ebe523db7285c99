package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetAccountTransferInStatusResponse extends
    GeneratedMessageLite<GetAccountTransferInStatusResponse, GetAccountTransferInStatusResponse.Builder> implements
    GetAccountTransferInStatusResponseOrBuilder {

  private static final pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse DEFAULT_INSTANCE;
  private int bitField0_;
  public static final int STATUS_FIELD_NUMBER = 1;
  private int status_;
  public static final int RETIREACCOUNTDETAILS_FIELD_NUMBER = 2;
  private RetireAccountDetails retireAccountDetails_;
  private static volatile Parser<pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse> PARSER;

  private GetAccountTransferInStatusResponse() {
  }

  public int getStatusValue() {
    return status_;
  }

  public AccountTransferInStatus getStatus() {
    AccountTransferInStatus result = AccountTransferInStatus.forNumber(status_);
    return result == null ? AccountTransferInStatus.UNRECOGNIZED : result;
  }

  private void setStatusValue(int value) {
    status_ = value;
  }

  private void setStatus(AccountTransferInStatus value) {
    status_ = value.getNumber();
  }

  private void clearStatus() {
    status_ = 0;
  }

  public boolean hasRetireAccountDetails() {
    return (bitField0_ & 1) != 0;
  }

  public RetireAccountDetails getRetireAccountDetails() {
    RetireAccountDetails details = retireAccountDetails_;
    return details == null ? RetireAccountDetails.getDefaultInstance() : details;
  }

  private void setRetireAccountDetails(RetireAccountDetails value) {
    value.getClass();
    retireAccountDetails_ = value;
    bitField0_ |= 1;
  }

  private void mergeRetireAccountDetails(RetireAccountDetails value) {
    value.getClass();
    RetireAccountDetails current = retireAccountDetails_;
    if (current != null && current != RetireAccountDetails.getDefaultInstance()) {
      retireAccountDetails_ = RetireAccountDetails.newBuilder(retireAccountDetails_)
          .mergeFrom(value).buildPartial();
    } else {
      retireAccountDetails_ = value;
    }
    bitField0_ |= 1;
  }

  private void clearRetireAccountDetails() {
    retireAccountDetails_ = null;
    bitField0_ &= ~1;
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse();
      }
      case NEW_BUILDER: {
        return new pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse.Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
          "bitField0_",
          "status_",
          "retireAccountDetails_",
        };
        String info =
            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public enum AccountTransferInStatus
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>COMPLETED = 1;</code>
     */
    COMPLETED(1),
    /**
     * <code>PENDING_CRM_AGREEMENTS = 2;</code>
     */
    PENDING_CRM_AGREEMENTS(2),
    /**
     * <code>PENDING_OPEN = 3;</code>
     */
    PENDING_OPEN(3),
    /**
     * <code>FAILED = 4;</code>
     */
    FAILED(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>COMPLETED = 1;</code>
     */
    public static final int COMPLETED_VALUE = 1;
    /**
     * <code>PENDING_CRM_AGREEMENTS = 2;</code>
     */
    public static final int PENDING_CRM_AGREEMENTS_VALUE = 2;
    /**
     * <code>PENDING_OPEN = 3;</code>
     */
    public static final int PENDING_OPEN_VALUE = 3;
    /**
     * <code>FAILED = 4;</code>
     */
    public static final int FAILED_VALUE = 4;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AccountTransferInStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static AccountTransferInStatus forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return COMPLETED;
        case 2: return PENDING_CRM_AGREEMENTS;
        case 3: return PENDING_OPEN;
        case 4: return FAILED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<AccountTransferInStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        AccountTransferInStatus> internalValueMap =
            new Internal.EnumLiteMap<AccountTransferInStatus>() {
              @Override
              public AccountTransferInStatus findValueByNumber(int number) {
                return AccountTransferInStatus.forNumber(number);
              }
            };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return AccountTransferInStatusVerifier.INSTANCE;
    }

    private static final class AccountTransferInStatusVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new AccountTransferInStatusVerifier();
            @Override
            public boolean isInRange(int number) {
              return AccountTransferInStatus.forNumber(number) != null;
            }
          };

    private final int value;

    private AccountTransferInStatus(int value) {
      this.value = value;
    }
  }

  public static final class Builder extends GeneratedMessageLite.Builder<
      pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse, Builder> implements
      pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponseOrBuilder {
    private Builder() {
      super(GetAccountTransferInStatusResponse.defaultInstance());
    }

  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse parseDelimitedFrom(
      InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }


  static {
    GetAccountTransferInStatusResponse defaultInstance = new GetAccountTransferInStatusResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(GetAccountTransferInStatusResponse.class, defaultInstance);
  }

  static GetAccountTransferInStatusResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
