package pl.pelvonex.ipax.grpc.payments.v1;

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

public final class SendTokenResponse extends GeneratedMessageLite<SendTokenResponse, SendTokenResponse.Builder> implements SendTokenResponseOrBuilder {
   public static final int ERROR_MESSAGE_FIELD_NUMBER = 4;
   public static final int EXPIRATION_DATE_FIELD_NUMBER = 3;
   private static volatile Parser<SendTokenResponse> PARSER;
   public static final int PHONE_NUMBER_FIELD_NUMBER = 2;
   public static final int SUCCESS_FIELD_NUMBER = 1;
   private static final SendTokenResponse DEFAULT_INSTANCE = new SendTokenResponse();
   private int bitField0_;
   private int errorMessage_;
   private long expirationDate_;
   private boolean success_;
   private String phoneNumber_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(SendTokenResponse.class, DEFAULT_INSTANCE);
   }

   private SendTokenResponse() {
   }

   private void clearErrorMessage() {
      this.bitField0_ &= -2;
      this.errorMessage_ = 0;
   }

   private void clearExpirationDate() {
      this.expirationDate_ = 0L;
   }

   private void clearPhoneNumber() {
      this.phoneNumber_ = getDefaultInstance().getPhoneNumber();
   }

   private void clearSuccess() {
      this.success_ = false;
   }

   public static SendTokenResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static SendTokenResponse defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   public static SendTokenResponse.Builder newBuilder() {
      return (SendTokenResponse.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SendTokenResponse.Builder newBuilder(SendTokenResponse prototype) {
      return (SendTokenResponse.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static SendTokenResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static SendTokenResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SendTokenResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SendTokenResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SendTokenResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SendTokenResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SendTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SendTokenResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SendTokenResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SendTokenResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SendTokenResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SendTokenResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<SendTokenResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setErrorMessage(SendTokenErrorMessage value) {
      this.errorMessage_ = value.getNumber();
      this.bitField0_ |= 1;
   }

   private void setErrorMessageValue(int value) {
      this.bitField0_ |= 1;
      this.errorMessage_ = value;
   }

   private void setExpirationDate(long value) {
      this.expirationDate_ = value;
   }

   private void setPhoneNumber(String value) {
      value.getClass();
      this.phoneNumber_ = value;
   }

   private void setPhoneNumberBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.phoneNumber_ = value.toStringUtf8();
   }

   private void setSuccess(boolean value) {
      this.success_ = value;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SendTokenResponse();
      case NEW_BUILDER:
         return new SendTokenResponse.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "success_", "phoneNumber_", "expirationDate_", "errorMessage_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\u0002\u0004\u100c\u0000", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<SendTokenResponse> parser = PARSER;
         if (parser == null) {
            synchronized(SendTokenResponse.class) {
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

   public SendTokenErrorMessage getErrorMessage() {
      SendTokenErrorMessage result = SendTokenErrorMessage.forNumber(this.errorMessage_);
      return result == null ? SendTokenErrorMessage.UNRECOGNIZED : result;
   }

   public int getErrorMessageValue() {
      return this.errorMessage_;
   }

   public long getExpirationDate() {
      return this.expirationDate_;
   }

   public String getPhoneNumber() {
      return this.phoneNumber_;
   }

   public ByteString getPhoneNumberBytes() {
      return ByteString.copyFromUtf8(this.phoneNumber_);
   }

   public boolean getSuccess() {
      return this.success_;
   }

   public boolean hasErrorMessage() {
      return (this.bitField0_ & 1) != 0;
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SendTokenResponse, SendTokenResponse.Builder> implements SendTokenResponseOrBuilder {
      private Builder() {
         super(SendTokenResponse.defaultInstanceForBuilder());
      }
   }
}
