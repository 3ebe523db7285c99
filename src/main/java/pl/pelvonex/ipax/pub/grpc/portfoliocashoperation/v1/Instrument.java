package pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Instrument extends
    GeneratedMessageLite<
        Instrument, Instrument.Builder> implements
    InstrumentOrBuilder {
  private Instrument() {
    displayName_ = "";
    displayAssetClass_ = 0;
    description_ = "";
    logoUrl_ = "";
  }
  public static final int INSTRUMENTID_FIELD_NUMBER = 1;
  private int instrumentId_;
  public int getInstrumentId() {
    return instrumentId_;
  }
  private void setInstrumentId(int value) {
    
    instrumentId_ = value;
  }
  private void clearInstrumentId() {
    
    instrumentId_ = 0;
  }

  public static final int DISPLAYNAME_FIELD_NUMBER = 2;
  private String displayName_;
  public String getDisplayName() {
    return displayName_;
  }
  public ByteString
      getDisplayNameBytes() {
    return ByteString.copyFromUtf8(displayName_);
  }
  private void setDisplayName(
      String value) {
    value.getClass();
  
    displayName_ = value;
  }
  private void clearDisplayName() {
    
    displayName_ = getDefaultInstance().getDisplayName();
  }
  private void setDisplayNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    displayName_ = value.toStringUtf8();
  }

  public static final int DISPLAYASSETCLASS_FIELD_NUMBER = 3;
  private int displayAssetClass_;
  public int getDisplayAssetClassValue() {
    return displayAssetClass_;
  }
  public DisplayAssetClass getDisplayAssetClass() {
    DisplayAssetClass result = DisplayAssetClass.forNumber(displayAssetClass_);
    return result == null ? DisplayAssetClass.UNRECOGNIZED : result;
  }
  private void setDisplayAssetClassValue(int value) {
      displayAssetClass_ = value;
  }
  private void setDisplayAssetClass(DisplayAssetClass value) {
    displayAssetClass_ = value.getNumber();
    
  }
  private void clearDisplayAssetClass() {
    
    displayAssetClass_ = 0;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 4;
  private String description_;
  public String getDescription() {
    return description_;
  }
  public ByteString
      getDescriptionBytes() {
    return ByteString.copyFromUtf8(description_);
  }
  private void setDescription(
      String value) {
    value.getClass();
  
    description_ = value;
  }
  private void clearDescription() {
    
    description_ = getDefaultInstance().getDescription();
  }
  private void setDescriptionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    description_ = value.toStringUtf8();
  }

  public static final int LOGOURL_FIELD_NUMBER = 5;
  private String logoUrl_;
  public String getLogoUrl() {
    return logoUrl_;
  }
  public ByteString
      getLogoUrlBytes() {
    return ByteString.copyFromUtf8(logoUrl_);
  }
  private void setLogoUrl(
      String value) {
    value.getClass();
  
    logoUrl_ = value;
  }
  private void clearLogoUrl() {
    
    logoUrl_ = getDefaultInstance().getLogoUrl();
  }
  private void setLogoUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    logoUrl_ = value.toStringUtf8();
  }

  public static Instrument parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Instrument parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Instrument parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Instrument parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Instrument parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Instrument parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Instrument parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Instrument parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Instrument parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Instrument parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Instrument parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Instrument parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Instrument prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Instrument, Builder> implements
      InstrumentOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Instrument();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "instrumentId_",
            "displayName_",
            "displayAssetClass_",
            "description_",
            "logoUrl_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0208"
              + "\u0003\f\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Instrument> parser = PARSER;
        if (parser == null) {
          synchronized (Instrument.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Instrument>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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


  private static final Instrument DEFAULT_INSTANCE;
  static {
    Instrument defaultInstance = new Instrument();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        Instrument.class, defaultInstance);
  }

  public static Instrument getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Instrument> PARSER;

  public static Parser<Instrument> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
