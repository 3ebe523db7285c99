package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

public final class TotalBalance extends
    com.google.protobuf.GeneratedMessageLite<
        TotalBalance, TotalBalance.Builder> implements
    TotalBalanceOrBuilder {
  private TotalBalance() {
  }
  public static final int CURRENCY_FIELD_NUMBER = 1;
  private java.lang.String currency_ = "";

  public java.lang.String getCurrency() {
    return currency_;
  }

  public com.google.protobuf.ByteString
      getCurrencyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(currency_);
  }

  private void setCurrency(
      java.lang.String value) {
    value.getClass();
  
    currency_ = value;
  }

  private void clearCurrency() {
    
    currency_ = getDefaultInstance().getCurrency();
  }

  private void setCurrencyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    currency_  = value.toStringUtf8();
    
  }

  public static final int BALANCE_FIELD_NUMBER = 2;
  private long balance_;

  public long getBalance() {
    return balance_;
  }

  private void setBalance(long value) {
    
    balance_ = value;
  }

  private void clearBalance() {
    
    balance_ = 0L;
  }

  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance, Builder> implements
      pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalanceOrBuilder {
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
      case NEW_MUTABLE_INSTANCE: {
        return new pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "currency_",
            "balance_",
          };
          // field layout descriptor read by the protobuf lite runtime
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance>(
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


  private static final pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance DEFAULT_INSTANCE;
  static {
    TotalBalance defaultInstance = new TotalBalance();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TotalBalance.class, defaultInstance);
  }

  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TotalBalance getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TotalBalance> PARSER;

  public static com.google.protobuf.Parser<TotalBalance> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
