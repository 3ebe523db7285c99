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

public final class SuccessCardPaymentResponse extends GeneratedMessageLite<SuccessCardPaymentResponse, SuccessCardPaymentResponse.Builder> implements SuccessCardPaymentResponseOrBuilder {
   public static final int ACTION_FIELD_NUMBER = 1;
   public static final int ADDITIONAL_DATA_FIELD_NUMBER = 2;
   public static final int MERCHANT_REFERENCE_FIELD_NUMBER = 7;
   private static volatile Parser<SuccessCardPaymentResponse> PARSER;
   public static final int PSP_REFERENCE_FIELD_NUMBER = 3;
   public static final int REFUSAL_REASON_CODE_FIELD_NUMBER = 6;
   public static final int REFUSAL_REASON_FIELD_NUMBER = 5;
   public static final int RESULT_CODE_FIELD_NUMBER = 4;
   private static final SuccessCardPaymentResponse DEFAULT_INSTANCE = new SuccessCardPaymentResponse();
   private Action action_;
   private AdditionalData additionalData_;
   private int bitField0_;
   private int resultCode_;
   private String pspReference_ = "";
   private String refusalReason_ = "";
   private String refusalReasonCode_ = "";
   private String merchantReference_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(SuccessCardPaymentResponse.class, DEFAULT_INSTANCE);
   }

   private SuccessCardPaymentResponse() {
   }

   private void clearAction() {
      this.action_ = null;
      this.bitField0_ &= -2;
   }

   private void clearAdditionalData() {
      this.additionalData_ = null;
      this.bitField0_ &= -3;
   }

   private void clearMerchantReference() {
      this.merchantReference_ = getDefaultInstance().getMerchantReference();
   }

   private void clearPspReference() {
      this.pspReference_ = getDefaultInstance().getPspReference();
   }

   private void clearRefusalReason() {
      this.refusalReason_ = getDefaultInstance().getRefusalReason();
   }

   private void clearRefusalReasonCode() {
      this.refusalReasonCode_ = getDefaultInstance().getRefusalReasonCode();
   }

   private void clearResultCode() {
      this.resultCode_ = 0;
   }

   public static SuccessCardPaymentResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static SuccessCardPaymentResponse defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   private void mergeAction(Action value) {
      value.getClass();
      if (this.action_ != null && this.action_ != Action.getDefaultInstance()) {
         this.action_ = Action.newBuilder(this.action_).mergeFrom(value).buildPartial();
      } else {
         this.action_ = value;
      }

      this.bitField0_ |= 1;
   }

   private void mergeAdditionalData(AdditionalData value) {
      value.getClass();
      if (this.additionalData_ != null && this.additionalData_ != AdditionalData.getDefaultInstance()) {
         this.additionalData_ = AdditionalData.newBuilder(this.additionalData_).mergeFrom(value).buildPartial();
      } else {
         this.additionalData_ = value;
      }

      this.bitField0_ |= 2;
   }

   public static SuccessCardPaymentResponse.Builder newBuilder() {
      return (SuccessCardPaymentResponse.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SuccessCardPaymentResponse.Builder newBuilder(SuccessCardPaymentResponse prototype) {
      return (SuccessCardPaymentResponse.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static SuccessCardPaymentResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static SuccessCardPaymentResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SuccessCardPaymentResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SuccessCardPaymentResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SuccessCardPaymentResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SuccessCardPaymentResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SuccessCardPaymentResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SuccessCardPaymentResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SuccessCardPaymentResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SuccessCardPaymentResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SuccessCardPaymentResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SuccessCardPaymentResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<SuccessCardPaymentResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAction(Action value) {
      value.getClass();
      this.action_ = value;
      this.bitField0_ |= 1;
   }

   private void setAdditionalData(AdditionalData value) {
      value.getClass();
      this.additionalData_ = value;
      this.bitField0_ |= 2;
   }

   private void setMerchantReference(String value) {
      value.getClass();
      this.merchantReference_ = value;
   }

   private void setMerchantReferenceBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.merchantReference_ = value.toStringUtf8();
   }

   private void setPspReference(String value) {
      value.getClass();
      this.pspReference_ = value;
   }

   private void setPspReferenceBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.pspReference_ = value.toStringUtf8();
   }

   private void setRefusalReason(String value) {
      value.getClass();
      this.refusalReason_ = value;
   }

   private void setRefusalReasonBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.refusalReason_ = value.toStringUtf8();
   }

   private void setRefusalReasonCode(String value) {
      value.getClass();
      this.refusalReasonCode_ = value;
   }

   private void setRefusalReasonCodeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.refusalReasonCode_ = value.toStringUtf8();
   }

   private void setResultCode(Result value) {
      this.resultCode_ = value.getNumber();
   }

   private void setResultCodeValue(int value) {
      this.resultCode_ = value;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SuccessCardPaymentResponse();
      case NEW_BUILDER:
         return new SuccessCardPaymentResponse.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "action_", "additionalData_", "pspReference_", "resultCode_", "refusalReason_", "refusalReasonCode_", "merchantReference_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u0208\u0004\f\u0005\u0208\u0006\u0208\u0007\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<SuccessCardPaymentResponse> parser = PARSER;
         if (parser == null) {
            synchronized(SuccessCardPaymentResponse.class) {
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

   public Action getAction() {
      return this.action_ == null ? Action.getDefaultInstance() : this.action_;
   }

   public AdditionalData getAdditionalData() {
      return this.additionalData_ == null ? AdditionalData.getDefaultInstance() : this.additionalData_;
   }

   public String getMerchantReference() {
      return this.merchantReference_;
   }

   public ByteString getMerchantReferenceBytes() {
      return ByteString.copyFromUtf8(this.merchantReference_);
   }

   public String getPspReference() {
      return this.pspReference_;
   }

   public ByteString getPspReferenceBytes() {
      return ByteString.copyFromUtf8(this.pspReference_);
   }

   public String getRefusalReason() {
      return this.refusalReason_;
   }

   public ByteString getRefusalReasonBytes() {
      return ByteString.copyFromUtf8(this.refusalReason_);
   }

   public String getRefusalReasonCode() {
      return this.refusalReasonCode_;
   }

   public ByteString getRefusalReasonCodeBytes() {
      return ByteString.copyFromUtf8(this.refusalReasonCode_);
   }

   public Result getResultCode() {
      Result result = Result.forNumber(this.resultCode_);
      return result == null ? Result.UNRECOGNIZED : result;
   }

   public int getResultCodeValue() {
      return this.resultCode_;
   }

   public boolean hasAction() {
      return (this.bitField0_ & 1) != 0;
   }

   public boolean hasAdditionalData() {
      return (this.bitField0_ & 2) != 0;
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SuccessCardPaymentResponse, SuccessCardPaymentResponse.Builder> implements SuccessCardPaymentResponseOrBuilder {
      private Builder() {
         super(SuccessCardPaymentResponse.defaultInstanceForBuilder());
      }
   }
}
