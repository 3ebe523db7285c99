package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <p>
 *  field 	number 	description
 *  error_code 	1 	Error code of rejected account creation
 */
public final class CreateAccountError extends
    GeneratedMessageLite<CreateAccountError, CreateAccountError.Builder> implements
    CreateAccountErrorOrBuilder {
  private CreateAccountError() {
  }

  ;
  public static final int ERROR_CODE_FIELD_NUMBER = 1;
  private int errorCode_;

  /**
   * <pre>
   * Error code of rejected account creation
   * </pre>
   */
  public int getErrorCodeValue() {
    return errorCode_;
  }

  /**
   * <pre>
   * Error code of rejected account creation
   * </pre>
   */
  public CreateAccountErrorCode getErrorCode() {
    CreateAccountErrorCode result = CreateAccountErrorCode.forNumber(errorCode_);
    return result == null ? CreateAccountErrorCode.UNRECOGNIZED : result;
  }

  /**
   * <pre>
   * Error code of rejected account creation
   * </pre>
   */
  private void setErrorCodeValue(int value) {
    errorCode_ = value;
  }

  /**
   * <pre>
   * Error code of rejected account creation
   * </pre>
   */
  private void setErrorCode(CreateAccountErrorCode value) {
    errorCode_ = value.getNumber();
    ;
  }

  /**
   * <pre>
   * Error code of rejected account creation
   * </pre>
   */
  private void clearErrorCode() {

    errorCode_ = 0;
  }

  public static CreateAccountError parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CreateAccountError parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CreateAccountError parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CreateAccountError parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CreateAccountError parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CreateAccountError parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CreateAccountError parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static CreateAccountError parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CreateAccountError parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static CreateAccountError parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CreateAccountError parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static CreateAccountError parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(CreateAccountError prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          CreateAccountError, Builder> implements
      CreateAccountErrorOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.ewallet.v1.CreateAccountError.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CreateAccountError();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
            "errorCode_",
        };
        // Encoded field layout read by the lite runtime
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CreateAccountError> parser = PARSER;
        if (parser == null) {
          synchronized (CreateAccountError.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CreateAccountError>(DEFAULT_INSTANCE);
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

  private static final CreateAccountError DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new CreateAccountError();
    GeneratedMessageLite.registerDefaultInstance(
        CreateAccountError.class, DEFAULT_INSTANCE);
  }

  public static CreateAccountError getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CreateAccountError> PARSER;

  public static Parser<CreateAccountError> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
