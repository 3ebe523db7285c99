package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PasswordRegex extends GeneratedMessageLite<PasswordRegex, PasswordRegex.Builder> implements PasswordRegexOrBuilder {
   public static final int DESCRIPTION_FIELD_NUMBER = 2;
   private static volatile Parser<PasswordRegex> PARSER;
   public static final int VALUE_FIELD_NUMBER = 1;
   private static final PasswordRegex DEFAULT_INSTANCE = new PasswordRegex();
   private String value_ = "";
   private String description_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(PasswordRegex.class, DEFAULT_INSTANCE);
   }

   private PasswordRegex() {
   }

   private void clearDescription() {
      this.description_ = getDefaultInstance().getDescription();
   }

   private void clearValue() {
      this.value_ = getDefaultInstance().getValue();
   }

   public static PasswordRegex getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static PasswordRegex defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   public static PasswordRegex.Builder newBuilder() {
      return (PasswordRegex.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static PasswordRegex parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static PasswordRegex parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<PasswordRegex> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setDescription(String value) {
      value.getClass();
      this.description_ = value;
   }

   private void setDescriptionBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.description_ = value.toStringUtf8();
   }

   private void setValue(String value) {
      value.getClass();
      this.value_ = value;
   }

   private void setValueBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.value_ = value.toStringUtf8();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new PasswordRegex();
      case NEW_BUILDER:
         return new PasswordRegex.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"value_", "description_"};
         String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<PasswordRegex> parser = PARSER;
         if (parser == null) {
            synchronized(PasswordRegex.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

   public String getDescription() {
      return this.description_;
   }

   public ByteString getDescriptionBytes() {
      return ByteString.copyFromUtf8(this.description_);
   }

   public String getValue() {
      return this.value_;
   }

   public ByteString getValueBytes() {
      return ByteString.copyFromUtf8(this.value_);
   }

   public static PasswordRegex.Builder newBuilder(PasswordRegex prototype) {
      return (PasswordRegex.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static PasswordRegex parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PasswordRegex parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PasswordRegex parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PasswordRegex parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PasswordRegex parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PasswordRegex parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PasswordRegex parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PasswordRegex parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PasswordRegex parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PasswordRegex parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PasswordRegex, PasswordRegex.Builder> implements PasswordRegexOrBuilder {
      private Builder() {
         super(PasswordRegex.defaultInstanceForBuilder());
      }
   }
}
