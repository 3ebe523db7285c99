package pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DepositField extends GeneratedMessageLite<DepositField, DepositField.Builder> implements DepositFieldOrBuilder {
   private static final DepositField DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int TITLE_FIELD_NUMBER = 1;
   public static final int VALUE_FIELD_NUMBER = 2;
   private String title_ = "";
   private String value_ = "";

   private DepositField() {
   }

   static DepositField defaultForBuilder() {
      return getDefaultInstance();
   }

   private void clearTitle() {
      this.title_ = getDefaultInstance().getTitle();
   }

   private void clearValue() {
      this.value_ = getDefaultInstance().getValue();
   }

   public static DepositField getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DepositField.Builder newBuilder() {
      return (DepositField.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DepositField parseDelimitedFrom(InputStream input) throws IOException {
      return (DepositField)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static DepositField parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (DepositField)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<DepositField> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setTitle(String title) {
      title.getClass();
      this.title_ = title;
   }

   private void setTitleBytes(ByteString bytes) {
      checkByteStringIsUtf8(bytes);
      this.title_ = bytes.toStringUtf8();
   }

   private void setValue(String value) {
      value.getClass();
      this.value_ = value;
   }

   private void setValueBytes(ByteString bytes) {
      checkByteStringIsUtf8(bytes);
      this.value_ = bytes.toStringUtf8();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new DepositField();
      case NEW_BUILDER:
         return new DepositField.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"title_", "value_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(DepositField.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public String getTitle() {
      return this.title_;
   }

   public ByteString getTitleBytes() {
      return ByteString.copyFromUtf8(this.title_);
   }

   public String getValue() {
      return this.value_;
   }

   public ByteString getValueBytes() {
      return ByteString.copyFromUtf8(this.value_);
   }

   public static DepositField.Builder newBuilder(DepositField prototype) {
      return (DepositField.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DepositField parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DepositField)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DepositField parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DepositField)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DepositField parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DepositField)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DepositField parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DepositField)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DepositField parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (DepositField)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DepositField parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DepositField)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DepositField parseFrom(InputStream input) throws IOException {
      return (DepositField)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DepositField parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DepositField)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DepositField parseFrom(CodedInputStream input) throws IOException {
      return (DepositField)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DepositField parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DepositField)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      DepositField defaultInstance = new DepositField();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(DepositField.class, defaultInstance);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DepositField, DepositField.Builder> implements DepositFieldOrBuilder {
      private Builder() {
         super(defaultForBuilder());
      }
   }
}
