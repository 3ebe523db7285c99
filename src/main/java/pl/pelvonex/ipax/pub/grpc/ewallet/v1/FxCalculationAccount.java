package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final  class FxCalculationAccount extends
    com.google.protobuf.GeneratedMessageLite<
        FxCalculationAccount, FxCalculationAccount.Builder> implements
    FxCalculationAccountOrBuilder {
  private FxCalculationAccount() {
  }
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private int accountId_;
  public int getAccountId() {
    return accountId_;
  }
  private void clearAccountId() {
    
    accountId_ = 0;
  }
  private void setAccountId(int value) {
    
    accountId_ = value;
  }

  public static final int AMOUNT_FIELD_NUMBER = 2;
  private long amount_;
  private int bitField0_;
  public boolean hasAmount() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public long getAmount() {
    return amount_;
  }
  private void clearAmount() {
    bitField0_ = (bitField0_ & ~0x00000001);
    amount_ = 0L;
  }
  private void setAmount(long value) {
    bitField0_ |= 0x00000001;
    amount_ = value;
  }

  // Accessors used by the Builder to mutate its instance.
  static void applyAccountId(FxCalculationAccount account, int value) {
    account.setAccountId(value);
  }

  static void applyAmount(FxCalculationAccount account, long value) {
    account.setAmount(value);
  }

  static FxCalculationAccount prototype() {
    return DEFAULT_INSTANCE;
  }

  public static FxCalculationAccount parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static FxCalculationAccount parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static FxCalculationAccount parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static FxCalculationAccount parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static FxCalculationAccount parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static FxCalculationAccount parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static FxCalculationAccount parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static FxCalculationAccount parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FxCalculationAccount parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static FxCalculationAccount parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FxCalculationAccount parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static FxCalculationAccount parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(FxCalculationAccount prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static com.google.protobuf.Parser<FxCalculationAccount> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FxCalculationAccount();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "accountId_",
            "amount_",
          };
          // Field layout descriptor read by the protobuf-lite runtime.
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u1002" +
              "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FxCalculationAccount> parser = PARSER;
        if (parser == null) {
          synchronized (FxCalculationAccount.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FxCalculationAccount>(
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

  public static final class Builder extends
      GeneratedMessageLite.Builder<FxCalculationAccount, Builder> implements
      FxCalculationAccountOrBuilder {
    private Builder() {
      super(FxCalculationAccount.prototype());
    }

    public Builder setAccountId(int value) {
      copyOnWrite();
      FxCalculationAccount.applyAccountId(instance, value);
      return this;
    }

    public Builder setAmount(long value) {
      copyOnWrite();
      FxCalculationAccount.applyAmount(instance, value);
      return this;
    }
  }

  private static final FxCalculationAccount DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FxCalculationAccount();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      FxCalculationAccount.class, DEFAULT_INSTANCE);
  }

  public static FxCalculationAccount getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FxCalculationAccount> PARSER;

}
