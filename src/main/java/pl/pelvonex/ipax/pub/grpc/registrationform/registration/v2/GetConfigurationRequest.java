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

public final class GetConfigurationRequest extends GeneratedMessageLite<GetConfigurationRequest, GetConfigurationRequest.Builder> implements GetConfigurationRequestOrBuilder {
   public static final int COUNTRY_FIELD_NUMBER = 3;
   public static final int LANGUAGE_FIELD_NUMBER = 1;
   private static volatile Parser<GetConfigurationRequest> PARSER;
   public static final int PLATFORM_FIELD_NUMBER = 2;
   private static final GetConfigurationRequest DEFAULT_INSTANCE = new GetConfigurationRequest();
   private int platform_;
   private String language_ = "";
   private String country_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(GetConfigurationRequest.class, DEFAULT_INSTANCE);
   }

   private GetConfigurationRequest() {
   }

   private void clearCountry() {
      this.country_ = getDefaultInstance().getCountry();
   }

   private void clearLanguage() {
      this.language_ = getDefaultInstance().getLanguage();
   }

   private void clearPlatform() {
      this.platform_ = 0;
   }

   public static GetConfigurationRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static void assignCountry(GetConfigurationRequest x, String v) {
      x.setCountry(v);
   }

   static void assignLanguage(GetConfigurationRequest x, String v) {
      x.setLanguage(v);
   }

   static void assignPlatform(GetConfigurationRequest x, Platform v) {
      x.setPlatform(v);
   }

   static GetConfigurationRequest defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   public static GetConfigurationRequest.Builder newBuilder() {
      return (GetConfigurationRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GetConfigurationRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GetConfigurationRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<GetConfigurationRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCountry(String value) {
      value.getClass();
      this.country_ = value;
   }

   private void setCountryBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.country_ = value.toStringUtf8();
   }

   private void setLanguage(String value) {
      value.getClass();
      this.language_ = value;
   }

   private void setLanguageBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.language_ = value.toStringUtf8();
   }

   private void setPlatform(Platform value) {
      this.platform_ = value.getNumber();
   }

   private void setPlatformValue(int value) {
      this.platform_ = value;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new GetConfigurationRequest();
      case NEW_BUILDER:
         return new GetConfigurationRequest.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"language_", "platform_", "country_"};
         String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003\u0208";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<GetConfigurationRequest> parser = PARSER;
         if (parser == null) {
            synchronized(GetConfigurationRequest.class) {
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

   public String getCountry() {
      return this.country_;
   }

   public ByteString getCountryBytes() {
      return ByteString.copyFromUtf8(this.country_);
   }

   public String getLanguage() {
      return this.language_;
   }

   public ByteString getLanguageBytes() {
      return ByteString.copyFromUtf8(this.language_);
   }

   public Platform getPlatform() {
      Platform result = Platform.forNumber(this.platform_);
      return result == null ? Platform.UNRECOGNIZED : result;
   }

   public int getPlatformValue() {
      return this.platform_;
   }

   public static GetConfigurationRequest.Builder newBuilder(GetConfigurationRequest prototype) {
      return (GetConfigurationRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GetConfigurationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetConfigurationRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetConfigurationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetConfigurationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetConfigurationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetConfigurationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetConfigurationRequest parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetConfigurationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetConfigurationRequest parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetConfigurationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetConfigurationRequest, GetConfigurationRequest.Builder> implements GetConfigurationRequestOrBuilder {
      private Builder() {
         super(GetConfigurationRequest.defaultInstanceForBuilder());
      }

      public GetConfigurationRequest.Builder setCountry(String value) {
         this.copyOnWrite();
         GetConfigurationRequest.assignCountry(this.instance, value);
         return this;
      }

      public GetConfigurationRequest.Builder setLanguage(String value) {
         this.copyOnWrite();
         GetConfigurationRequest.assignLanguage(this.instance, value);
         return this;
      }

      public GetConfigurationRequest.Builder setPlatform(Platform value) {
         this.copyOnWrite();
         GetConfigurationRequest.assignPlatform(this.instance, value);
         return this;
      }
   }
}
