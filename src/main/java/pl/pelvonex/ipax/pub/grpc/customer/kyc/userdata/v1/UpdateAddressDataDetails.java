package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UpdateAddressDataDetails extends
    com.google.protobuf.GeneratedMessageLite<
        UpdateAddressDataDetails, UpdateAddressDataDetails.Builder> implements
    UpdateAddressDataDetailsOrBuilder {
  private UpdateAddressDataDetails() {
    street_ = "";
    houseNo_ = "";
    flatNo_ = "";
    zipCode_ = "";
    city_ = "";
    country_ = "";
    countryCode_ = "";
  }
  public static final int STREET_FIELD_NUMBER = 1;
  private String street_;
  /**
   * <code>string street = 1;</code>
   * @return The street.
   */
  public String getStreet() {
    return street_;
  }
  /**
   * <code>string street = 1;</code>
   * @return The bytes for street.
   */
  public com.google.protobuf.ByteString
      getStreetBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(street_);
  }
  /**
   * <code>string street = 1;</code>
   * @param value The street to set.
   */
  private void setStreet(
      String value) {
    value.getClass();
  
    street_ = value;
  }
  /**
   * <code>string street = 1;</code>
   */
  private void clearStreet() {
    
    street_ = getDefaultInstance().getStreet();
  }
  /**
   * <code>string street = 1;</code>
   * @param value The bytes for street to set.
   */
  private void setStreetBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    street_ = value.toStringUtf8();
  }

  public static final int HOUSE_NO_FIELD_NUMBER = 2;
  private String houseNo_;
  /**
   * <code>string house_no = 2;</code>
   * @return The houseNo.
   */
  public String getHouseNo() {
    return houseNo_;
  }
  /**
   * <code>string house_no = 2;</code>
   * @return The bytes for houseNo.
   */
  public com.google.protobuf.ByteString
      getHouseNoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(houseNo_);
  }
  /**
   * <code>string house_no = 2;</code>
   * @param value The houseNo to set.
   */
  private void setHouseNo(
      String value) {
    value.getClass();
  
    houseNo_ = value;
  }
  /**
   * <code>string house_no = 2;</code>
   */
  private void clearHouseNo() {
    
    houseNo_ = getDefaultInstance().getHouseNo();
  }
  /**
   * <code>string house_no = 2;</code>
   * @param value The bytes for houseNo to set.
   */
  private void setHouseNoBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    houseNo_ = value.toStringUtf8();
  }

  public static final int FLAT_NO_FIELD_NUMBER = 3;
  private String flatNo_;
  /**
   * <code>string flat_no = 3;</code>
   * @return The flatNo.
   */
  public String getFlatNo() {
    return flatNo_;
  }
  /**
   * <code>string flat_no = 3;</code>
   * @return The bytes for flatNo.
   */
  public com.google.protobuf.ByteString
      getFlatNoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(flatNo_);
  }
  /**
   * <code>string flat_no = 3;</code>
   * @param value The flatNo to set.
   */
  private void setFlatNo(
      String value) {
    value.getClass();
  
    flatNo_ = value;
  }
  /**
   * <code>string flat_no = 3;</code>
   */
  private void clearFlatNo() {
    
    flatNo_ = getDefaultInstance().getFlatNo();
  }
  /**
   * <code>string flat_no = 3;</code>
   * @param value The bytes for flatNo to set.
   */
  private void setFlatNoBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    flatNo_ = value.toStringUtf8();
  }

  public static final int ZIP_CODE_FIELD_NUMBER = 4;
  private String zipCode_;
  /**
   * <code>string zip_code = 4;</code>
   * @return The zipCode.
   */
  public String getZipCode() {
    return zipCode_;
  }
  /**
   * <code>string zip_code = 4;</code>
   * @return The bytes for zipCode.
   */
  public com.google.protobuf.ByteString
      getZipCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(zipCode_);
  }
  /**
   * <code>string zip_code = 4;</code>
   * @param value The zipCode to set.
   */
  private void setZipCode(
      String value) {
    value.getClass();
  
    zipCode_ = value;
  }
  /**
   * <code>string zip_code = 4;</code>
   */
  private void clearZipCode() {
    
    zipCode_ = getDefaultInstance().getZipCode();
  }
  /**
   * <code>string zip_code = 4;</code>
   * @param value The bytes for zipCode to set.
   */
  private void setZipCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    zipCode_ = value.toStringUtf8();
  }

  public static final int CITY_FIELD_NUMBER = 5;
  private String city_;
  /**
   * <code>string city = 5;</code>
   * @return The city.
   */
  public String getCity() {
    return city_;
  }
  /**
   * <code>string city = 5;</code>
   * @return The bytes for city.
   */
  public com.google.protobuf.ByteString
      getCityBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(city_);
  }
  /**
   * <code>string city = 5;</code>
   * @param value The city to set.
   */
  private void setCity(
      String value) {
    value.getClass();
  
    city_ = value;
  }
  /**
   * <code>string city = 5;</code>
   */
  private void clearCity() {
    
    city_ = getDefaultInstance().getCity();
  }
  /**
   * <code>string city = 5;</code>
   * @param value The bytes for city to set.
   */
  private void setCityBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    city_ = value.toStringUtf8();
  }

  public static final int COUNTRY_FIELD_NUMBER = 6;
  private String country_;
  /**
   * <code>string country = 6;</code>
   * @return The country.
   */
  public String getCountry() {
    return country_;
  }
  /**
   * <code>string country = 6;</code>
   * @return The bytes for country.
   */
  public com.google.protobuf.ByteString
      getCountryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(country_);
  }
  /**
   * <code>string country = 6;</code>
   * @param value The country to set.
   */
  private void setCountry(
      String value) {
    value.getClass();
  
    country_ = value;
  }
  /**
   * <code>string country = 6;</code>
   */
  private void clearCountry() {
    
    country_ = getDefaultInstance().getCountry();
  }
  /**
   * <code>string country = 6;</code>
   * @param value The bytes for country to set.
   */
  private void setCountryBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    country_ = value.toStringUtf8();
  }

  public static final int COUNTRY_CODE_FIELD_NUMBER = 7;
  private String countryCode_;
  /**
   * <code>string country_code = 7;</code>
   * @return The countryCode.
   */
  public String getCountryCode() {
    return countryCode_;
  }
  /**
   * <code>string country_code = 7;</code>
   * @return The bytes for countryCode.
   */
  public com.google.protobuf.ByteString
      getCountryCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
  }
  /**
   * <code>string country_code = 7;</code>
   * @param value The countryCode to set.
   */
  private void setCountryCode(
      String value) {
    value.getClass();
  
    countryCode_ = value;
  }
  /**
   * <code>string country_code = 7;</code>
   */
  private void clearCountryCode() {
    
    countryCode_ = getDefaultInstance().getCountryCode();
  }
  /**
   * <code>string country_code = 7;</code>
   * @param value The bytes for countryCode to set.
   */
  private void setCountryCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    countryCode_ = value.toStringUtf8();
  }

  public static UpdateAddressDataDetails parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UpdateAddressDataDetails parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateAddressDataDetails parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UpdateAddressDataDetails parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateAddressDataDetails parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UpdateAddressDataDetails parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateAddressDataDetails parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateAddressDataDetails parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateAddressDataDetails parseFrom(
      CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UpdateAddressDataDetails parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateAddressDataDetails parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static UpdateAddressDataDetails parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UpdateAddressDataDetails prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UpdateAddressDataDetails, Builder> implements
      UpdateAddressDataDetailsOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateAddressDataDetails.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string street = 1;</code>
     * @param value The street to set.
     * @return This builder for chaining.
     */
    public Builder setStreet2(
        String value) {
      copyOnWrite();
      instance.setStreet(value);
      return this;
    }
    /**
     * <code>string house_no = 2;</code>
     * @param value The houseNo to set.
     * @return This builder for chaining.
     */
    public Builder setHouseNo2(
        String value) {
      copyOnWrite();
      instance.setHouseNo(value);
      return this;
    }
    /**
     * <code>string flat_no = 3;</code>
     * @param value The flatNo to set.
     * @return This builder for chaining.
     */
    public Builder setFlatNo2(
        String value) {
      copyOnWrite();
      instance.setFlatNo(value);
      return this;
    }
    /**
     * <code>string zip_code = 4;</code>
     * @param value The zipCode to set.
     * @return This builder for chaining.
     */
    public Builder setZipCode2(
        String value) {
      copyOnWrite();
      instance.setZipCode(value);
      return this;
    }
    /**
     * <code>string city = 5;</code>
     * @param value The city to set.
     * @return This builder for chaining.
     */
    public Builder setCity2(
        String value) {
      copyOnWrite();
      instance.setCity(value);
      return this;
    }
    /**
     * <code>string country = 6;</code>
     * @param value The country to set.
     * @return This builder for chaining.
     */
    public Builder setCountry2(
        String value) {
      copyOnWrite();
      instance.setCountry(value);
      return this;
    }
    /**
     * <code>string country_code = 7;</code>
     * @param value The countryCode to set.
     * @return This builder for chaining.
     */
    public Builder setCountryCode2(
        String value) {
      copyOnWrite();
      instance.setCountryCode(value);
      return this;
    }
    public Builder setStreet(String value) {
        copyOnWrite();
        instance.setStreet(value);
        return this;
    }

    public Builder setHouseNo(String value) {
        copyOnWrite();
        instance.setHouseNo(value);
        return this;
    }

    public Builder setFlatNo(String value) {
        copyOnWrite();
        instance.setFlatNo(value);
        return this;
    }

    public Builder setZipCode(String value) {
        copyOnWrite();
        instance.setZipCode(value);
        return this;
    }

    public Builder setCity(String value) {
        copyOnWrite();
        instance.setCity(value);
        return this;
    }

    public Builder setCountry(String value) {
        copyOnWrite();
        instance.setCountry(value);
        return this;
    }

    public Builder setCountryCode(String value) {
        copyOnWrite();
        instance.setCountryCode(value);
        return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpdateAddressDataDetails();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "street_",
            "houseNo_",
            "flatNo_",
            "zipCode_",
            "city_",
            "country_",
            "countryCode_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UpdateAddressDataDetails> parser = PARSER;
        if (parser == null) {
          synchronized (UpdateAddressDataDetails.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(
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


  private static final UpdateAddressDataDetails DEFAULT_INSTANCE;
  static {
    UpdateAddressDataDetails defaultInstance = new UpdateAddressDataDetails();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UpdateAddressDataDetails.class, defaultInstance);
  }

  public static UpdateAddressDataDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UpdateAddressDataDetails> PARSER;

  public static com.google.protobuf.Parser<UpdateAddressDataDetails> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
