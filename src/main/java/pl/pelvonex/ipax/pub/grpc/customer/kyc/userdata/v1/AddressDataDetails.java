package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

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

public final class AddressDataDetails extends
    GeneratedMessageLite<AddressDataDetails, AddressDataDetails.Builder> implements
    AddressDataDetailsOrBuilder {
  private AddressDataDetails() {
    countryCode_ = "";
  }
  private int bitField0_;
  public static final int STREET_FIELD_NUMBER = 1;
  private DataField street_;
  public boolean hasStreet() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public DataField getStreet() {
    return street_ == null ? DataField.getDefaultInstance() : street_;
  }
  private void setStreet(DataField value) {
    value.getClass();
  street_ = value;
    bitField0_ |= 0x00000001;
    }

    private void mergeStreet(DataField value) {
    value.getClass();
  if (street_ != null &&
        street_ != DataField.getDefaultInstance()) {
      street_ =
        DataField.newBuilder(street_).mergeFrom(value).buildPartial();
    } else {
      street_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  private void clearStreet() {  street_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

    public static final int HOUSE_NO_FIELD_NUMBER = 2;
  private DataField houseNo_;
  public boolean hasHouseNo() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public DataField getHouseNo() {
    return houseNo_ == null ? DataField.getDefaultInstance() : houseNo_;
  }
  private void setHouseNo(DataField value) {
    value.getClass();
  houseNo_ = value;
    bitField0_ |= 0x00000002;
    }

    private void mergeHouseNo(DataField value) {
    value.getClass();
  if (houseNo_ != null &&
        houseNo_ != DataField.getDefaultInstance()) {
      houseNo_ =
        DataField.newBuilder(houseNo_).mergeFrom(value).buildPartial();
    } else {
      houseNo_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  private void clearHouseNo() {  houseNo_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

    public static final int FLAT_NO_FIELD_NUMBER = 3;
  private DataField flatNo_;
  public boolean hasFlatNo() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public DataField getFlatNo() {
    return flatNo_ == null ? DataField.getDefaultInstance() : flatNo_;
  }
  private void setFlatNo(DataField value) {
    value.getClass();
  flatNo_ = value;
    bitField0_ |= 0x00000004;
    }

    private void mergeFlatNo(DataField value) {
    value.getClass();
  if (flatNo_ != null &&
        flatNo_ != DataField.getDefaultInstance()) {
      flatNo_ =
        DataField.newBuilder(flatNo_).mergeFrom(value).buildPartial();
    } else {
      flatNo_ = value;
    }
    bitField0_ |= 0x00000004;
  }

  private void clearFlatNo() {  flatNo_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

    public static final int ZIP_CODE_FIELD_NUMBER = 4;
  private DataField zipCode_;
  public boolean hasZipCode() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public DataField getZipCode() {
    return zipCode_ == null ? DataField.getDefaultInstance() : zipCode_;
  }
  private void setZipCode(DataField value) {
    value.getClass();
  zipCode_ = value;
    bitField0_ |= 0x00000008;
    }

    private void mergeZipCode(DataField value) {
    value.getClass();
  if (zipCode_ != null &&
        zipCode_ != DataField.getDefaultInstance()) {
      zipCode_ =
        DataField.newBuilder(zipCode_).mergeFrom(value).buildPartial();
    } else {
      zipCode_ = value;
    }
    bitField0_ |= 0x00000008;
  }

  private void clearZipCode() {  zipCode_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

    public static final int CITY_FIELD_NUMBER = 5;
  private DataField city_;
  public boolean hasCity() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public DataField getCity() {
    return city_ == null ? DataField.getDefaultInstance() : city_;
  }
  private void setCity(DataField value) {
    value.getClass();
  city_ = value;
    bitField0_ |= 0x00000010;
    }

    private void mergeCity(DataField value) {
    value.getClass();
  if (city_ != null &&
        city_ != DataField.getDefaultInstance()) {
      city_ =
        DataField.newBuilder(city_).mergeFrom(value).buildPartial();
    } else {
      city_ = value;
    }
    bitField0_ |= 0x00000010;
  }

  private void clearCity() {  city_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

    public static final int COUNTRY_FIELD_NUMBER = 6;
  private DataField country_;
  public boolean hasCountry() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public DataField getCountry() {
    return country_ == null ? DataField.getDefaultInstance() : country_;
  }
  private void setCountry(DataField value) {
    value.getClass();
  country_ = value;
    bitField0_ |= 0x00000020;
    }

    private void mergeCountry(DataField value) {
    value.getClass();
  if (country_ != null &&
        country_ != DataField.getDefaultInstance()) {
      country_ =
        DataField.newBuilder(country_).mergeFrom(value).buildPartial();
    } else {
      country_ = value;
    }
    bitField0_ |= 0x00000020;
  }

  private void clearCountry() {  country_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

    public static final int COUNTRY_CODE_FIELD_NUMBER = 7;
  private String countryCode_;
  public String getCountryCode() {
    return countryCode_;
  }
  public ByteString

      getCountryCodeBytes() {
    return ByteString.copyFromUtf8(countryCode_);
  }
  private void setCountryCode(
      String value) {
    value.getClass();

    countryCode_ = value;
  }
  private void clearCountryCode() {

    countryCode_ = getDefaultInstance().getCountryCode();
  }
  private void setCountryCodeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    countryCode_ = value.toStringUtf8();
  }

  public static AddressDataDetails parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AddressDataDetails parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddressDataDetails parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AddressDataDetails parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddressDataDetails parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AddressDataDetails parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddressDataDetails parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AddressDataDetails parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddressDataDetails parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AddressDataDetails parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddressDataDetails parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AddressDataDetails parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AddressDataDetails prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AddressDataDetails, Builder> implements
      AddressDataDetailsOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AddressDataDetails();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "street_",
            "houseNo_",
            "flatNo_",
            "zipCode_",
            "city_",
            "country_",
            "countryCode_",
          };
          String info =
              "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006" +
              "\u1009\u0005\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AddressDataDetails> parser = PARSER;
        if (parser == null) {
          synchronized (AddressDataDetails.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

  private static final AddressDataDetails DEFAULT_INSTANCE = new AddressDataDetails();
  public static AddressDataDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AddressDataDetails> PARSER;

  public static Parser<AddressDataDetails> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(AddressDataDetails.class, DEFAULT_INSTANCE);
  }
}
