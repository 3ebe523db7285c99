package pl.pelvonex.ipax.pub.grpc.saveaggregator.v2;

/**
 * <summary>Podsumowanie stanu dla konkretnego typu konta emerytalnego</summary>
 * Protobuf type {@code RetirementConfigurationDto}
 */
public final class RetirementConfigurationDto extends
    com.google.protobuf.GeneratedMessageLite<
        RetirementConfigurationDto, RetirementConfigurationDto.Builder> implements
    // @@protoc_insertion_point(message_implements:RetirementConfigurationDto)
    RetirementConfigurationDtoOrBuilder {
  private RetirementConfigurationDto() {
  }
  private int optionalAccountCase_ = 0;
  private java.lang.Object optionalAccount_;
  public enum OptionalAccountCase {
    ACCOUNT(5),
    OPTIONALACCOUNT_NOT_SET(0);
    private final int value;
    private OptionalAccountCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static OptionalAccountCase valueOf(int value) {
      return forNumber(value);
    }

    public static OptionalAccountCase forNumber(int value) {
      switch (value) {
        case 5: return ACCOUNT;
        case 0: return OPTIONALACCOUNT_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public OptionalAccountCase
  getOptionalAccountCase() {
    return OptionalAccountCase.forNumber(
        optionalAccountCase_);
  }

  private void clearOptionalAccount() {
    optionalAccountCase_ = 0;
    optionalAccount_ = null;
  }

  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * <summary>Typ konta</summary>
   * <code>.RetirementAccountTypeDto type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  public int getTypeValue() {
    return type_;
  }
  /**
   * <summary>Typ konta</summary>
   * <code>.RetirementAccountTypeDto type = 1;</code>
   * @return The type.
   */
  public pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountTypeDto getType() {
    pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountTypeDto result = pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountTypeDto.forNumber(type_);
    return result == null ? pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountTypeDto.UNRECOGNIZED : result;
  }
  /**
   * <summary>Typ konta</summary>
   * <code>.RetirementAccountTypeDto type = 1;</code>
   * @param value The enum numeric value on the wire for type to set.
   */
  private void setTypeValue(int value) {
      type_ = value;
  }
  /**
   * <summary>Typ konta</summary>
   * <code>.RetirementAccountTypeDto type = 1;</code>
   * @param value The type to set.
   */
  private void setType(pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountTypeDto value) {
    type_ = value.getNumber();

  }
  /**
   * <summary>Typ konta</summary>
   * <code>.RetirementAccountTypeDto type = 1;</code>
   */
  private void clearType() {
    type_ = 0;
  }

  public static final int STATUS_FIELD_NUMBER = 2;
  private int status_;
  /**
   * <summary>Status konta</summary>
   * <code>.RetirementStatusDto status = 2;</code>
   * @return The enum numeric value on the wire for status.
   */
  public int getStatusValue() {
    return status_;
  }
  /**
   * <summary>Status konta</summary>
   * <code>.RetirementStatusDto status = 2;</code>
   * @return The status.
   */
  public pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementStatusDto getStatus() {
    pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementStatusDto result = pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementStatusDto.forNumber(status_);
    return result == null ? pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementStatusDto.UNRECOGNIZED : result;
  }
  /**
   * <summary>Status konta</summary>
   * <code>.RetirementStatusDto status = 2;</code>
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      status_ = value;
  }
  /**
   * <summary>Status konta</summary>
   * <code>.RetirementStatusDto status = 2;</code>
   * @param value The status to set.
   */
  private void setStatus(pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementStatusDto value) {
    status_ = value.getNumber();

  }
  /**
   * <summary>Status konta</summary>
   * <code>.RetirementStatusDto status = 2;</code>
   */
  private void clearStatus() {
    status_ = 0;
  }

  public static final int ACCOUNT_FIELD_NUMBER = 5;
  /**
   * <code>.RetirementAccountDto account = 5;</code>
   */
  public boolean hasAccount() {
    return optionalAccountCase_ == 5;
  }
  /**
   * <code>.RetirementAccountDto account = 5;</code>
   */
  public pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountDto getAccount() {
    if (optionalAccountCase_ == 5) {
       return (pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountDto) optionalAccount_;
    }
    return pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountDto.getDefaultInstance();
  }
  /**
   * <code>.RetirementAccountDto account = 5;</code>
   */
  private void setAccount(pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountDto value) {
    value.getClass();
  optionalAccount_ = value;
    optionalAccountCase_ = 5;
  }
  /**
   * <code>.RetirementAccountDto account = 5;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeAccount(pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountDto value) {
    value.getClass();
  if (optionalAccountCase_ == 5
        && optionalAccount_ != pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountDto.getDefaultInstance()) {
      optionalAccount_ = pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountDto.newBuilder((pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountDto) optionalAccount_)
          .mergeFrom(value).buildPartial();
    } else {
      optionalAccount_ = value;
    }
    optionalAccountCase_ = 5;
  }
  private void clearAccount() {
    if (optionalAccountCase_ == 5) {
      optionalAccountCase_ = 0;
      optionalAccount_ = null;
    }
  }

  public static pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <summary>Podsumowanie stanu dla konkretnego typu konta emerytalnego</summary>
   * Protobuf type {@code RetirementConfigurationDto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto, Builder> implements
      // @@protoc_insertion_point(builder_implements:RetirementConfigurationDto)
      pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDtoOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "optionalAccount_",
            "optionalAccountCase_",
            "type_",
            "status_",
            pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountDto.class,
          };
          java.lang.String info =
              "\u0000\u0003\u0001\u0000\u0001\u0005\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0005<" +
              "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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


  // @@protoc_insertion_point(class_scope:RetirementConfigurationDto)
  private static final pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto DEFAULT_INSTANCE;
  static {
    RetirementConfigurationDto defaultInstance = new RetirementConfigurationDto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RetirementConfigurationDto.class, defaultInstance);
  }

  public static pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementConfigurationDto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RetirementConfigurationDto> PARSER;

  public static com.google.protobuf.Parser<RetirementConfigurationDto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
