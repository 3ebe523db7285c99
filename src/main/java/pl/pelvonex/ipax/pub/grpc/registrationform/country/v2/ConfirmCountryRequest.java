package pl.pelvonex.ipax.pub.grpc.registrationform.country.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConfirmCountryRequest extends
	GeneratedMessageLite<ConfirmCountryRequest,ConfirmCountryRequest.Builder> implements ConfirmCountryRequestOrBuilder {
private int bitField0_;
public static final int COUNTRY_CODE_FIELD_NUMBER = 1;
private String countryCode_ = "";
public static final int LANGUAGE_FIELD_NUMBER = 2;
private String language_ = "";
public static final int PLATFORM_FIELD_NUMBER = 3;
private int platform_;
public static final int CAMPAIGN_DATA_FIELD_NUMBER = 4;
private String campaignData_ = "";
private ConfirmCountryRequest() {
}
private void setCampaignData(final String campaignData_) {
campaignData_.getClass();
bitField0_ |= 0b001;
this.campaignData_ = campaignData_;
}
private void clearCampaignData() {
bitField0_ = (bitField0_ & ~0b001);
this.campaignData_ = getDefaultInstance().getCampaignData();
}
private void setCampaignDataBytes(final ByteString byteString) {
checkByteStringIsUtf8(byteString);
this.campaignData_ = byteString.toStringUtf8();
bitField0_ |= 0b001;
}
private void setCountryCode(final String countryCode_) {
countryCode_.getClass();
this.countryCode_ = countryCode_;
}
private void clearCountryCode() {

this.countryCode_ = getDefaultInstance().getCountryCode();
}
private void setCountryCodeBytes(final ByteString byteString) {
checkByteStringIsUtf8(byteString);
this.countryCode_ = byteString.toStringUtf8();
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
public static ConfirmCountryRequest getDefaultInstance() {
return DEFAULT_INSTANCE;
}

public static Parser<ConfirmCountryRequest> parser() {
return DEFAULT_INSTANCE.getParserForType();
}
@Override protected final Object dynamicMethod(
final MethodToInvoke arg0__,
final Object arg1__,
final Object arg2__) {
switch(arg0__) {
case NEW_MUTABLE_INSTANCE:{
return new ConfirmCountryRequest();
}
case NEW_BUILDER:{
return new Builder();
}
case BUILD_MESSAGE_INFO:{
final Object[] objects = new Object[]{
"bitField0_",
"countryCode_",
"language_",
"platform_",
"campaignData_",
};
final String info = "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000"
+"\u0001\u0208\u0002\u0208\u0003\f\u0004\u1208\u0000";

	return newMessageInfo(DEFAULT_INSTANCE, info, objects);

}case GET_DEFAULT_INSTANCE:{
return DEFAULT_INSTANCE;
}case GET_PARSER:{
Parser<ConfirmCountryRequest> tmpPARSER = PARSER;if (tmpPARSER == null) {
		synchronized (ConfirmCountryRequest.class) {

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
public String getCampaignData() {
return campaignData_;
}
public ByteString getCampaignDataBytes() {
return ByteString.copyFromUtf8(this.campaignData_);

}
public String getCountryCode() {
return countryCode_;
}
public ByteString getCountryCodeBytes() {
return ByteString.copyFromUtf8(this.countryCode_);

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
public boolean hasCampaignData() {return((bitField0_ & 0b001)!= 0);}
public static Builder newBuilder() {
return DEFAULT_INSTANCE.createBuilder();}
public static final class Builder extends
		GeneratedMessageLite.Builder<ConfirmCountryRequest,Builder> implements ConfirmCountryRequestOrBuilder {

private Builder() {
super(ConfirmCountryRequest.defaultInstanceForBuilder());
}
public Builder setCampaignData(final String v__) {
copyOnWrite();
applyCampaignData(instance,v__);
return this;
}
public Builder setCountryCode(final String v__) {
copyOnWrite();
applyCountryCode(instance,v__);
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
static void applyCampaignData(final ConfirmCountryRequest onInstance ,final String v__) {
onInstance.setCampaignData(v__);
}
static void applyCountryCode(final ConfirmCountryRequest onInstance ,final String v__) {
onInstance.setCountryCode(v__);
}
static void applyLanguage(final ConfirmCountryRequest onInstance ,final String v__) {
onInstance.setLanguage(v__);
}
static void applyPlatform(final ConfirmCountryRequest onInstance ,final Platform v__) {
onInstance.setPlatform(v__);
}
static ConfirmCountryRequest defaultInstanceForBuilder() {
return DEFAULT_INSTANCE;
}
public static ConfirmCountryRequest.Builder newBuilder(final ConfirmCountryRequest otherInstance) {
return DEFAULT_INSTANCE.createBuilder(otherInstance);}
public static ConfirmCountryRequest parseFrom(final byte[] data) throws InvalidProtocolBufferException {
return parseFrom(DEFAULT_INSTANCE,data);
}
public static ConfirmCountryRequest parseFrom(final byte[] data,final ExtensionRegistryLite localExtensionRegistry)
	throws InvalidProtocolBufferException {
return parseFrom(DEFAULT_INSTANCE,data,localExtensionRegistry);
}

public static ConfirmCountryRequest parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
return parseFrom(DEFAULT_INSTANCE,data);
}

public static ConfirmCountryRequest parseFrom(final ByteBuffer data,final ExtensionRegistryLite localExtensionRegistry)
	throws InvalidProtocolBufferException {
return parseFrom(DEFAULT_INSTANCE,data,localExtensionRegistry);
}

public static ConfirmCountryRequest parseFrom(final ByteString data) throws InvalidProtocolBufferException {
return parseFrom(DEFAULT_INSTANCE,data);
}

public static ConfirmCountryRequest parseFrom(final ByteString data,final ExtensionRegistryLite localExtensionRegistry)
	throws InvalidProtocolBufferException {
return parseFrom(DEFAULT_INSTANCE,data,localExtensionRegistry);
}

public static ConfirmCountryRequest parseDelimitedFrom(final InputStream input) throws IOException {
return parseDelimitedFrom(DEFAULT_INSTANCE,input);
}

public static ConfirmCountryRequest parseDelimitedFrom(final InputStream input,final ExtensionRegistryLite localExtensionRegistry)
		throws IOException {
return parseDelimitedFrom(DEFAULT_INSTANCE,input,localExtensionRegistry);
}

public static ConfirmCountryRequest parseFrom(final InputStream input) throws IOException {
return parseFrom(DEFAULT_INSTANCE,input);
}

public static ConfirmCountryRequest parseFrom(final InputStream input,final ExtensionRegistryLite localExtensionRegistry)
		throws IOException {
return parseFrom(DEFAULT_INSTANCE,input,localExtensionRegistry);
}

public static ConfirmCountryRequest parseFrom(final CodedInputStream input) throws IOException {
return parseFrom(DEFAULT_INSTANCE,input);
}

public static ConfirmCountryRequest parseFrom(final CodedInputStream input,final ExtensionRegistryLite localExtensionRegistry)
		throws IOException {
return parseFrom(DEFAULT_INSTANCE,input,localExtensionRegistry);
}
private static final ConfirmCountryRequest DEFAULT_INSTANCE = new ConfirmCountryRequest();

private static volatile Parser<ConfirmCountryRequest> PARSER;
static {
registerDefaultInstance(ConfirmCountryRequest.class,DEFAULT_INSTANCE);
}

}
