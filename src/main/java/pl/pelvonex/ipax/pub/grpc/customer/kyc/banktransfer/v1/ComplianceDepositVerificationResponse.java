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

public final class ComplianceDepositVerificationResponse extends GeneratedMessageLite<ComplianceDepositVerificationResponse, ComplianceDepositVerificationResponse.Builder> implements ComplianceDepositVerificationResponseOrBuilder {
   private static final ComplianceDepositVerificationResponse DEFAULT_INSTANCE;
   public static final int MESSAGE_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   public static final int STATUS_FIELD_NUMBER = 1;
   private String message_ = "";
   private int status_;

   private ComplianceDepositVerificationResponse() {
   }

   static ComplianceDepositVerificationResponse defaultForBuilder() {
      return getDefaultInstance();
   }

   private void clearMessage() {
      this.message_ = getDefaultInstance().getMessage();
   }

   private void clearStatus() {
      this.status_ = 0;
   }

   public static ComplianceDepositVerificationResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ComplianceDepositVerificationResponse.Builder newBuilder() {
      return (ComplianceDepositVerificationResponse.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ComplianceDepositVerificationResponse parseDelimitedFrom(InputStream input) throws IOException {
      return (ComplianceDepositVerificationResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ComplianceDepositVerificationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ComplianceDepositVerificationResponse)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<ComplianceDepositVerificationResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setMessage(String message) {
      message.getClass();
      this.message_ = message;
   }

   private void setMessageBytes(ByteString bytes) {
      checkByteStringIsUtf8(bytes);
      this.message_ = bytes.toStringUtf8();
   }

   private void setStatus(OperationStatus status) {
      this.status_ = status.getNumber();
   }

   private void setStatusValue(int statusValue) {
      this.status_ = statusValue;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ComplianceDepositVerificationResponse();
      case NEW_BUILDER:
         return new ComplianceDepositVerificationResponse.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"status_", "message_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002Ȉ", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ComplianceDepositVerificationResponse.class) {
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

   public String getMessage() {
      return this.message_;
   }

   public ByteString getMessageBytes() {
      return ByteString.copyFromUtf8(this.message_);
   }

   public OperationStatus getStatus() {
      OperationStatus status = OperationStatus.forNumber(this.status_);
      if (status == null) {
         status = OperationStatus.UNRECOGNIZED;
      }

      return status;
   }

   public int getStatusValue() {
      return this.status_;
   }

   public static ComplianceDepositVerificationResponse.Builder newBuilder(ComplianceDepositVerificationResponse prototype) {
      return (ComplianceDepositVerificationResponse.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ComplianceDepositVerificationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ComplianceDepositVerificationResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ComplianceDepositVerificationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ComplianceDepositVerificationResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ComplianceDepositVerificationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ComplianceDepositVerificationResponse)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ComplianceDepositVerificationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ComplianceDepositVerificationResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ComplianceDepositVerificationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ComplianceDepositVerificationResponse)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ComplianceDepositVerificationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ComplianceDepositVerificationResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ComplianceDepositVerificationResponse parseFrom(InputStream input) throws IOException {
      return (ComplianceDepositVerificationResponse)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ComplianceDepositVerificationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ComplianceDepositVerificationResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ComplianceDepositVerificationResponse parseFrom(CodedInputStream input) throws IOException {
      return (ComplianceDepositVerificationResponse)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ComplianceDepositVerificationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ComplianceDepositVerificationResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      ComplianceDepositVerificationResponse defaultInstance = new ComplianceDepositVerificationResponse();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ComplianceDepositVerificationResponse.class, defaultInstance);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ComplianceDepositVerificationResponse, ComplianceDepositVerificationResponse.Builder> implements ComplianceDepositVerificationResponseOrBuilder {
      private Builder() {
         super(defaultForBuilder());
      }
   }
}
