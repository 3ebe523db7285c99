package pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetCarouselRequest extends
	GeneratedMessageLite<GetCarouselRequest,GetCarouselRequest.Builder> implements GetCarouselRequestOrBuilder {
public static final int LANGUAGE_FIELD_NUMBER = 1;
private String language_ = "";
public static final int PLATFORM_FIELD_NUMBER = 2;
private int platform_;
public static final int COUNTRY_FIELD_NUMBER = 3;
private String country_ = "";
public static final int APP_ID_FIELD_NUMBER = 4;
private String appId_ = "";
private GetCarouselRequest() {
}
private void setAppId(final String appId_) {
appId_.getClass();
this.appId_ = appId_;
}
private void clearAppId() {

this.appId_ = getDefaultInstance().getAppId();
}
private void setAppIdBytes(final ByteString byteString) {
checkByteStringIsUtf8(byteString);
this.appId_ = byteString.toStringUtf8();
}
private void setCountry(final String country_) {
country_.getClass();
this.country_ = country_;
}
private void clearCountry() {

this.country_ = getDefaultInstance().getCountry();
}
private void setCountryBytes(final ByteString byteString) {
checkByteStringIsUtf8(byteString);
this.country_ = byteString.toStringUtf8();
}
private void setLanguage(final String language_) {
language_.getClass();
this.language_ = language_;
}
private void clearLanguage() {

this.language_ = getDefaultInstance().getLanguage();
}
private void setLanguageBytes(final ByteString byteString) {
checkByteStringIsUtf8(byteString);
this.language_ = byteString.toStringUtf8();
}
private void setPlatform(final Platform value__) {
platform_ = value__.getNumber();

}
@SuppressWarnings("unused")
private void setPlatformValue(final int value__) {
platform_ = value__;
}
private void clearPlatform() {

this.platform_ = 0;

}
public static GetCarouselRequest getDefaultInstance() {
return DEFAULT_INSTANCE;
}

public static Parser<GetCarouselRequest> parser() {
return DEFAULT_INSTANCE.getParserForType();
}
@Override protected final Object dynamicMethod(
final MethodToInvoke arg0__,
final Object arg1__,
final Object arg2__) {
switch(arg0__) {
case NEW_MUTABLE_INSTANCE:{
return new GetCarouselRequest();
}
case NEW_BUILDER:{
return new Builder();
}
case BUILD_MESSAGE_INFO:{
final Object[] objects = new Object[]{
"language_",
"platform_",
"country_",
"appId_",
};
final String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000"
+"\u0001\u0208\u0002\f\u0003\u0208\u0004\u0208";

	return newMessageInfo(DEFAULT_INSTANCE, info, objects);

}case GET_DEFAULT_INSTANCE:{
return DEFAULT_INSTANCE;
}case GET_PARSER:{
Parser<GetCarouselRequest> tmpPARSER = PARSER;if (tmpPARSER == null) {
		synchronized (GetCarouselRequest.class) {

			tmpPARSER = PARSER;

			if (tmpPARSER == null) {
				PARSER=tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
			}
		}
}
return tmpPARSER;
}case GET_MEMOIZED_IS_INITIALIZED:{
return Byte.valueOf((byte)1);
}case SET_MEMOIZED_IS_INITIALIZED:{
return null;
}
}
throw new UnsupportedOperationException();
}
public String getAppId() {
return appId_;
}
public ByteString getAppIdBytes() {
return ByteString.copyFromUtf8(this.appId_);

}
public String getCountry() {
return country_;
}
public ByteString getCountryBytes() {
return ByteString.copyFromUtf8(this.country_);

}
public String getLanguage() {
return language_;
}
public ByteString getLanguageBytes() {
return ByteString.copyFromUtf8(this.language_);

}
public Platform getPlatform() {
final Platform result__ = Platform.forNumber(platform_);
return result__ == null ? Platform.UNRECOGNIZED : result__;
}
public int getPlatformValue() {
return platform_;
}
public static Builder newBuilder() {
return DEFAULT_INSTANCE.createBuilder();}
public static final class Builder extends
		GeneratedMessageLite.Builder<GetCarouselRequest,Builder> implements GetCarouselRequestOrBuilder {

private Builder() {
super(GetCarouselRequest.defaultInstanceForBuilder());
}
public Builder setAppId(final String v__) {
copyOnWrite();
applyAppId(instance,v__);
return this;
}
public Builder setCountry(final String v__) {
copyOnWrite();
applyCountry(instance,v__);
return this;
}
public Builder setLanguage(final String v__) {
copyOnWrite();
applyLanguage(instance,v__);
return this;
}
public Builder setPlatform(final Platform v__) {
copyOnWrite();
applyPlatform(instance,v__);
return this;
}
}
static void applyAppId(final GetCarouselRequest onInstance ,final String v__) {
onInstance.setAppId(v__);
}
static void applyCountry(final GetCarouselRequest onInstance ,final String v__) {
onInstance.setCountry(v__);
}
static void applyLanguage(final GetCarouselRequest onInstance ,final String v__) {
onInstance.setLanguage(v__);
}
static void applyPlatform(final GetCarouselRequest onInstance ,final Platform v__) {
onInstance.setPlatform(v__);
}
static GetCarouselRequest defaultInstanceForBuilder() {
return DEFAULT_INSTANCE;
}
public static GetCarouselRequest.Builder newBuilder(final GetCarouselRequest otherInstance) {
return DEFAULT_INSTANCE.createBuilder(otherInstance);}
public static GetCarouselRequest parseFrom(final byte[] data) throws InvalidProtocolBufferException {
return parseFrom(DEFAULT_INSTANCE,data);
}
public static GetCarouselRequest parseFrom(final byte[] data,final ExtensionRegistryLite localExtensionRegistry)
	throws InvalidProtocolBufferException {
return parseFrom(DEFAULT_INSTANCE,data,localExtensionRegistry);
}

public static GetCarouselRequest parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
return parseFrom(DEFAULT_INSTANCE,data);
}

public static GetCarouselRequest parseFrom(final ByteBuffer data,final ExtensionRegistryLite localExtensionRegistry)
	throws InvalidProtocolBufferException {
return parseFrom(DEFAULT_INSTANCE,data,localExtensionRegistry);
}

public static GetCarouselRequest parseFrom(final ByteString data) throws InvalidProtocolBufferException {
return parseFrom(DEFAULT_INSTANCE,data);
}

public static GetCarouselRequest parseFrom(final ByteString data,final ExtensionRegistryLite localExtensionRegistry)
	throws InvalidProtocolBufferException {
return parseFrom(DEFAULT_INSTANCE,data,localExtensionRegistry);
}

public static GetCarouselRequest parseDelimitedFrom(final InputStream input) throws IOException {
return parseDelimitedFrom(DEFAULT_INSTANCE,input);
}

public static GetCarouselRequest parseDelimitedFrom(final InputStream input,final ExtensionRegistryLite localExtensionRegistry)
		throws IOException {
return parseDelimitedFrom(DEFAULT_INSTANCE,input,localExtensionRegistry);
}

public static GetCarouselRequest parseFrom(final InputStream input) throws IOException {
return parseFrom(DEFAULT_INSTANCE,input);
}

public static GetCarouselRequest parseFrom(final InputStream input,final ExtensionRegistryLite localExtensionRegistry)
		throws IOException {
return parseFrom(DEFAULT_INSTANCE,input,localExtensionRegistry);
}

public static GetCarouselRequest parseFrom(final CodedInputStream input) throws IOException {
return parseFrom(DEFAULT_INSTANCE,input);
}

public static GetCarouselRequest parseFrom(final CodedInputStream input,final ExtensionRegistryLite localExtensionRegistry)
		throws IOException {
return parseFrom(DEFAULT_INSTANCE,input,localExtensionRegistry);
}
private static final GetCarouselRequest DEFAULT_INSTANCE = new GetCarouselRequest();

private static volatile Parser<GetCarouselRequest> PARSER;
static {
registerDefaultInstance(GetCarouselRequest.class,DEFAULT_INSTANCE);
}

}
