package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Commission extends
    GeneratedMessageLite<Commission, Commission.Builder> implements
    CommissionOrBuilder {
  private Commission() {
  }
  private int bitField0_;
  public static final int PERCENT_FIELD_NUMBER = 1;
  private double percent_;
  public double getPercent() {
    return percent_;
  }
  private void setPercent(double value) {
    
    percent_ = value;
  }
  private void clearPercent() {

    percent_ = 0D;
  }

  public static final int MINIMUMCOMMISSION_FIELD_NUMBER = 2;
  private Price minimumCommission_;
  public boolean hasMinimumCommission() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public Price getMinimumCommission() {
    return minimumCommission_ == null ? Price.getDefaultInstance() : minimumCommission_;
  }
  private void setMinimumCommission(Price value) {
    value.getClass();
    minimumCommission_ = value;
    bitField0_ |= 0x00000001;
    }
  private void clearMinimumCommission() {
    minimumCommission_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  private void mergeMinimumCommission(Price value) {
    value.getClass();
    if (minimumCommission_ != null &&
        minimumCommission_ != Price.getDefaultInstance()) {
      minimumCommission_ =
        Price.newBuilder(minimumCommission_).mergeFrom(value).buildPartial();
    } else {
      minimumCommission_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static final int PROMOTION_FIELD_NUMBER = 3;
  private FreeCommissionPromotion promotion_;
  public boolean hasPromotion() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public FreeCommissionPromotion getPromotion() {
    return promotion_ == null ? FreeCommissionPromotion.getDefaultInstance() : promotion_;
  }
  private void setPromotion(FreeCommissionPromotion value) {
    value.getClass();
    promotion_ = value;
    bitField0_ |= 0x00000002;
    }
  private void clearPromotion() {
    promotion_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  private void mergePromotion(FreeCommissionPromotion value) {
    value.getClass();
    if (promotion_ != null &&
        promotion_ != FreeCommissionPromotion.getDefaultInstance()) {
      promotion_ =
        FreeCommissionPromotion.newBuilder(promotion_).mergeFrom(value).buildPartial();
    } else {
      promotion_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  public static Commission parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Commission parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Commission parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Commission parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Commission parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Commission parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Commission parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Commission parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Commission parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Commission parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Commission parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Commission parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Commission prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Commission, Builder> implements
      CommissionOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.Commission.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }


  public static  final class Price extends
      GeneratedMessageLite<
        Price, Price.Builder> implements
      PriceOrBuilder {
    private Price() {
      currency_ = "";
    }
    public static final int VALUE_FIELD_NUMBER = 1;
    private long value_;
    public long getValue() {
      return value_;
    }
    private void setValue(long value) {
      
      value_ = value;
    }
    private void clearValue() {

      value_ = 0L;
    }

    public static final int CURRENCY_FIELD_NUMBER = 2;
    private String currency_;
    public String getCurrency() {
      return currency_;
    }
    public ByteString
        getCurrencyBytes() {
      return ByteString.copyFromUtf8(currency_);
    }
    private void setCurrency(
        String value) {
      value.getClass();

      currency_ = value;
    }
    private void clearCurrency() {

      currency_ = getDefaultInstance().getCurrency();
    }
    private void setCurrencyBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      currency_ = value.toStringUtf8();
    }

    public static Price parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Price parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Price parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Price parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Price parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Price parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Price parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Price parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Price parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Price parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Price parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Price parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Price prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static  final class Builder extends
        GeneratedMessageLite.Builder<
          Price, Builder> implements
        PriceOrBuilder {
      // Construct using pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.Commission.Price.newBuilder()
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
          return new Price();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "value_",
              "currency_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002" +
                "\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Price> parser = PARSER;
          if (parser == null) {
            synchronized (Price.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Price>(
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final Price DEFAULT_INSTANCE;
    static {
      Price defaultInstance = new Price();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Price.class, defaultInstance);
    }

    public static Price getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Price> PARSER;

    public static Parser<Price> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface PriceOrBuilder extends
      MessageLiteOrBuilder {
  }


  public static  final class FreeCommissionPromotion extends
      GeneratedMessageLite<
        FreeCommissionPromotion, FreeCommissionPromotion.Builder> implements
      FreeCommissionPromotionOrBuilder {
    private FreeCommissionPromotion() {
    }
    private int bitField0_;
    public static final int FREETURNOVERLIMIT_FIELD_NUMBER = 1;
    private long freeTurnoverLimit_;
    public long getFreeTurnoverLimit() {
      return freeTurnoverLimit_;
    }
    private void setFreeTurnoverLimit(long value) {
      
      freeTurnoverLimit_ = value;
    }
    private void clearFreeTurnoverLimit() {

      freeTurnoverLimit_ = 0L;
    }

    public static final int FREETURNOVERLEFT_FIELD_NUMBER = 2;
    private Price freeTurnoverLeft_;
    public boolean hasFreeTurnoverLeft() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public Price getFreeTurnoverLeft() {
      return freeTurnoverLeft_ == null ? Price.getDefaultInstance() : freeTurnoverLeft_;
    }
    private void setFreeTurnoverLeft(Price value) {
      value.getClass();
      freeTurnoverLeft_ = value;
      bitField0_ |= 0x00000001;
      }
    private void clearFreeTurnoverLeft() {
      freeTurnoverLeft_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    private void mergeFreeTurnoverLeft(Price value) {
      value.getClass();
      if (freeTurnoverLeft_ != null &&
          freeTurnoverLeft_ != Price.getDefaultInstance()) {
        freeTurnoverLeft_ =
          Price.newBuilder(freeTurnoverLeft_).mergeFrom(value).buildPartial();
      } else {
        freeTurnoverLeft_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    public static FreeCommissionPromotion parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FreeCommissionPromotion parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FreeCommissionPromotion parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FreeCommissionPromotion parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FreeCommissionPromotion parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FreeCommissionPromotion parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FreeCommissionPromotion parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FreeCommissionPromotion parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FreeCommissionPromotion parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FreeCommissionPromotion parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FreeCommissionPromotion parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FreeCommissionPromotion parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FreeCommissionPromotion prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static  final class Builder extends
        GeneratedMessageLite.Builder<
          FreeCommissionPromotion, Builder> implements
        FreeCommissionPromotionOrBuilder {
      // Construct using pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.Commission.FreeCommissionPromotion.newBuilder()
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
          return new FreeCommissionPromotion();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "freeTurnoverLimit_",
              "freeTurnoverLeft_",
            };
            String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002" +
                "\u0002\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<FreeCommissionPromotion> parser = PARSER;
          if (parser == null) {
            synchronized (FreeCommissionPromotion.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FreeCommissionPromotion>(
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final FreeCommissionPromotion DEFAULT_INSTANCE;
    static {
      FreeCommissionPromotion defaultInstance = new FreeCommissionPromotion();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        FreeCommissionPromotion.class, defaultInstance);
    }

    public static FreeCommissionPromotion getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FreeCommissionPromotion> PARSER;

    public static Parser<FreeCommissionPromotion> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface FreeCommissionPromotionOrBuilder extends
      MessageLiteOrBuilder {
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Commission();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "percent_",
            "minimumCommission_",
            "promotion_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000\u0002"
                  + "\u1009\u0000\u0003\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Commission> parser = PARSER;
        if (parser == null) {
          synchronized (Commission.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Commission>(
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
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final Commission DEFAULT_INSTANCE;
  static {
    Commission defaultInstance = new Commission();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Commission.class, defaultInstance);
  }

  public static Commission getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Commission> PARSER;

  public static Parser<Commission> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
