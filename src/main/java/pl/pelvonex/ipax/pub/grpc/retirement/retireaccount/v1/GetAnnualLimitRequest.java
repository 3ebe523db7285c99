package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.dict.DictProto;

public final class GetAnnualLimitRequest extends
    GeneratedMessageLite<GetAnnualLimitRequest, GetAnnualLimitRequest.Builder> implements
    GetAnnualLimitRequestOrBuilder {

  private static final pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest DEFAULT_INSTANCE;
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  private static volatile Parser<pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest> PARSER;

  private GetAnnualLimitRequest() {
  }

  public int getTypeValue() {
    return type_;
  }

  public DictProto.RetireAccountType getType() {
    DictProto.RetireAccountType result = DictProto.RetireAccountType.forNumber(type_);
    return result == null ? DictProto.RetireAccountType.UNRECOGNIZED : result;
  }

  private void setTypeValue(int value) {
    type_ = value;
  }

  private void setType(DictProto.RetireAccountType value) {
    type_ = value.getNumber();
  }

  private void clearType() {
    type_ = 0;
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest();
      }
      case NEW_BUILDER: {
        return new pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest.Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
          "type_",
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest>(DEFAULT_INSTANCE);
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

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<
      pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest, Builder> implements
      pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequestOrBuilder {
    public Builder setType(DictProto.RetireAccountType value) {
      copyOnWrite();
      GetAnnualLimitRequest.applyType(instance, value);
      return this;
    }

    private Builder() {
      super(GetAnnualLimitRequest.defaultInstance());
    }

  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest parseDelimitedFrom(
      InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }


  static {
    GetAnnualLimitRequest defaultInstance = new GetAnnualLimitRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(GetAnnualLimitRequest.class, defaultInstance);
  }

  static void applyType(GetAnnualLimitRequest instance, DictProto.RetireAccountType value) {
    instance.setType(value);
  }

  static GetAnnualLimitRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
