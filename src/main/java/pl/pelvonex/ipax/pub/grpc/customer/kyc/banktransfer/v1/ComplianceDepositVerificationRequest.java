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

public final class ComplianceDepositVerificationRequest extends GeneratedMessageLite<ComplianceDepositVerificationRequest, ComplianceDepositVerificationRequest.Builder> implements ComplianceDepositVerificationRequestOrBuilder {
   private static final ComplianceDepositVerificationRequest DEFAULT_INSTANCE;
   public static final int LANGUAGE_FIELD_NUMBER = 1;
   public static final int PLATFORM_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   private String language_ = "";
   private int platform_;

   private ComplianceDepositVerificationRequest() {
   }

   // Accessors used by the Builder to mutate its instance
   static void assignLanguage(ComplianceDepositVerificationRequest request, String language) {
      request.setLanguage(language);
   }

   static void assignPlatform(ComplianceDepositVerificationRequest request, Platform platform) {
      request.setPlatform(platform);
   }

   static ComplianceDepositVerificationRequest defaultForBuilder() {
      return getDefaultInstance();
   }

   private void clearLanguage() {
      this.language_ = getDefaultInstance().getLanguage();
   }

   private void clearPlatform() {
      this.platform_ = 0;
   }

   public static ComplianceDepositVerificationRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ComplianceDepositVerificationRequest.Builder newBuilder() {
      return (ComplianceDepositVerificationRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ComplianceDepositVerificationRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (ComplianceDepositVerificationRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ComplianceDepositVerificationRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ComplianceDepositVerificationRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<ComplianceDepositVerificationRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setLanguage(String language) {
      language.getClass();
      this.language_ = language;
   }

   private void setLanguageBytes(ByteString bytes) {
      checkByteStringIsUtf8(bytes);
      this.language_ = bytes.toStringUtf8();
   }

   private void setPlatform(Platform platform) {
      this.platform_ = platform.getNumber();
   }

   private void setPlatformValue(int platformValue) {
      this.platform_ = platformValue;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ComplianceDepositVerificationRequest();
      case NEW_BUILDER:
         return new ComplianceDepositVerificationRequest.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"language_", "platform_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\f", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ComplianceDepositVerificationRequest.class) {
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

   public String getLanguage() {
      return this.language_;
   }

   public ByteString getLanguageBytes() {
      return ByteString.copyFromUtf8(this.language_);
   }

   public Platform getPlatform() {
      Platform platform = Platform.forNumber(this.platform_);
      if (platform == null) {
         platform = Platform.UNRECOGNIZED;
      }

      return platform;
   }

   public int getPlatformValue() {
      return this.platform_;
   }

   public static ComplianceDepositVerificationRequest.Builder newBuilder(ComplianceDepositVerificationRequest prototype) {
      return (ComplianceDepositVerificationRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ComplianceDepositVerificationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ComplianceDepositVerificationRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ComplianceDepositVerificationRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ComplianceDepositVerificationRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ComplianceDepositVerificationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ComplianceDepositVerificationRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ComplianceDepositVerificationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ComplianceDepositVerificationRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ComplianceDepositVerificationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ComplianceDepositVerificationRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ComplianceDepositVerificationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ComplianceDepositVerificationRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ComplianceDepositVerificationRequest parseFrom(InputStream input) throws IOException {
      return (ComplianceDepositVerificationRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ComplianceDepositVerificationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ComplianceDepositVerificationRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ComplianceDepositVerificationRequest parseFrom(CodedInputStream input) throws IOException {
      return (ComplianceDepositVerificationRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ComplianceDepositVerificationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ComplianceDepositVerificationRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      ComplianceDepositVerificationRequest defaultInstance = new ComplianceDepositVerificationRequest();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ComplianceDepositVerificationRequest.class, defaultInstance);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ComplianceDepositVerificationRequest, ComplianceDepositVerificationRequest.Builder> implements ComplianceDepositVerificationRequestOrBuilder {
      public ComplianceDepositVerificationRequest.Builder setLanguage(String language) {
         this.copyOnWrite();
         ComplianceDepositVerificationRequest.assignLanguage((ComplianceDepositVerificationRequest)this.instance, language);
         return this;
      }

      public ComplianceDepositVerificationRequest.Builder setPlatform(Platform platform) {
         this.copyOnWrite();
         ComplianceDepositVerificationRequest.assignPlatform((ComplianceDepositVerificationRequest)this.instance, platform);
         return this;
      }

      private Builder() {
         super(defaultForBuilder());
      }
   }
}
