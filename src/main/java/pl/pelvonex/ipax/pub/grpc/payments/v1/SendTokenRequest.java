package pl.pelvonex.ipax.pub.grpc.payments.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class SendTokenRequest extends
    GeneratedMessageLite<
        SendTokenRequest, SendTokenRequest.Builder> implements
    SendTokenRequestOrBuilder {
  private SendTokenRequest() {
  }
  public enum TokenType
      implements com.google.protobuf.Internal.EnumLite {
    NOT_SET(0),
    WITHDRAWAL(1),
    UNRECOGNIZED(-1),
    ;

    public static final int NOT_SET_VALUE = 0;
    public static final int WITHDRAWAL_VALUE = 1;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TokenType valueOf(int value) {
      return forNumber(value);
    }

    public static TokenType forNumber(int value) {
      switch (value) {
        case 0: return NOT_SET;
        case 1: return WITHDRAWAL;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TokenType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        TokenType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TokenType>() {
            @Override
            public TokenType findValueByNumber(int number) {
              return TokenType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return TokenTypeVerifier.INSTANCE;
    }

    private static final class TokenTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TokenTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return TokenType.forNumber(number) != null;
            }
          };

    private final int value;

    private TokenType(int value) {
      this.value = value;
    }
  }

  public static final int TOKEN_TYPE_FIELD_NUMBER = 1;
  private int tokenType_;
  /**
   * @return The enum numeric value on the wire for tokenType.
   */
  public int getTokenTypeValue() {
    return tokenType_;
  }
  /**
   * @return The tokenType.
   */
  public TokenType getTokenType() {
    TokenType result = TokenType.forNumber(tokenType_);
    return result == null ? TokenType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for tokenType to set.
   */
  private void setTokenTypeValue(int value) {
    tokenType_ = value;
  }
  /**
   * @param value The tokenType to set.
   */
  private void setTokenType(TokenType value) {
    tokenType_ = value.getNumber();
  }
  private void clearTokenType() {
    
    tokenType_ = 0;
  }

  public static final int GENERATENEWTOKEN_FIELD_NUMBER = 2;
  private boolean generateNewToken_;
  /**
   * @return The generateNewToken.
   */
  public boolean getGenerateNewToken() {
    return generateNewToken_;
  }
  /**
   * @param value The generateNewToken to set.
   */
  private void setGenerateNewToken(boolean value) {
    
    generateNewToken_ = value;
  }
  private void clearGenerateNewToken() {
    
    generateNewToken_ = false;
  }

  public static SendTokenRequest parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SendTokenRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SendTokenRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SendTokenRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SendTokenRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SendTokenRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SendTokenRequest parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SendTokenRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SendTokenRequest parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SendTokenRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SendTokenRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SendTokenRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SendTokenRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SendTokenRequest, Builder> implements
      SendTokenRequestOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.payments.v1.SendTokenRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The tokenType to set.
     */
    public Builder setTokenType(TokenType value) {
      copyOnWrite();
      instance.setTokenType(value);
      return this;
    }

    /**
     * @param value The generateNewToken to set.
     */
    public Builder setGenerateNewToken(boolean value) {
      copyOnWrite();
      instance.setGenerateNewToken(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SendTokenRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "tokenType_",
            "generateNewToken_",
          };
          // Encoded field layout read by the lite runtime's schema
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SendTokenRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SendTokenRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SendTokenRequest>(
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


  private static final SendTokenRequest DEFAULT_INSTANCE;
  static {
    SendTokenRequest defaultInstance = new SendTokenRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SendTokenRequest.class, defaultInstance);
  }

  public static SendTokenRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SendTokenRequest> PARSER;

  public static com.google.protobuf.Parser<SendTokenRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
