package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Tile extends GeneratedMessageLite<Tile, Tile.Builder> implements
    TileOrBuilder {

  private static final Tile DEFAULT_INSTANCE;
  private static volatile Parser<Tile> PARSER;
  public static final int PRODUCTTYPE_FIELD_NUMBER = 1;
  private int productType_;
  public static final int TILEDETAILSLOADING_FIELD_NUMBER = 2;
  public static final int TILEDETAILSPROMOTION_FIELD_NUMBER = 3;
  public static final int TILEDETAILSDATA_FIELD_NUMBER = 4;
  // Field number of the value currently held in tileDetails_, or 0 when none is set.
  private int tileDetailsCase_ = 0;
  private Object tileDetails_;

  private Tile() {
  }

  public enum TileDetailsCase {
    TILEDETAILSLOADING(2),
    TILEDETAILSPROMOTION(3),
    TILEDETAILSDATA(4),
    TILEDETAILS_NOT_SET(0);
    private final int value;

    TileDetailsCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     */
    @Deprecated
    public static TileDetailsCase valueOf(int value) {
      return forNumber(value);
    }

    public static TileDetailsCase forNumber(int value) {
      switch (value) {
        case 2:
          return TILEDETAILSLOADING;
        case 3:
          return TILEDETAILSPROMOTION;
        case 4:
          return TILEDETAILSDATA;
        case 0:
          return TILEDETAILS_NOT_SET;
        default:
          return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  }

  public TileDetailsCase getTileDetailsCase() {
    return TileDetailsCase.forNumber(tileDetailsCase_);
  }

  private void clearTileDetails() {
    tileDetailsCase_ = 0;
    tileDetails_ = null;
  }

  public int getProductTypeValue() {
    return productType_;
  }

  public ProductType getProductType() {
    ProductType result = ProductType.forNumber(productType_);
    return result == null ? ProductType.UNRECOGNIZED : result;
  }

  private void setProductTypeValue(int value) {
    productType_ = value;
  }

  private void setProductType(ProductType value) {
    productType_ = value.getNumber();
  }

  private void clearProductType() {
    productType_ = 0;
  }

  public boolean hasTileDetailsLoading() {
    return tileDetailsCase_ == 2;
  }

  public TileLoading getTileDetailsLoading() {
    if (tileDetailsCase_ == 2) {
      return (TileLoading) tileDetails_;
    }
    return TileLoading.getDefaultInstance();
  }

  private void setTileDetailsLoading(TileLoading value) {
    value.getClass();
    tileDetails_ = value;
    tileDetailsCase_ = 2;
  }

  private void mergeTileDetailsLoading(TileLoading value) {
    value.getClass();
    if (tileDetailsCase_ == 2
        && tileDetails_ != TileLoading.getDefaultInstance()) {
      tileDetails_ = TileLoading.newBuilder((TileLoading) tileDetails_)
          .mergeFrom(value).buildPartial();
    } else {
      tileDetails_ = value;
    }
    tileDetailsCase_ = 2;
  }

  private void clearTileDetailsLoading() {
    if (tileDetailsCase_ == 2) {
      tileDetailsCase_ = 0;
      tileDetails_ = null;
    }
  }

  public boolean hasTileDetailsPromotion() {
    return tileDetailsCase_ == 3;
  }

  public TilePromotion getTileDetailsPromotion() {
    if (tileDetailsCase_ == 3) {
      return (TilePromotion) tileDetails_;
    }
    return TilePromotion.getDefaultInstance();
  }

  private void setTileDetailsPromotion(TilePromotion value) {
    value.getClass();
    tileDetails_ = value;
    tileDetailsCase_ = 3;
  }

  private void mergeTileDetailsPromotion(TilePromotion value) {
    value.getClass();
    if (tileDetailsCase_ == 3
        && tileDetails_ != TilePromotion.getDefaultInstance()) {
      tileDetails_ = TilePromotion.newBuilder((TilePromotion) tileDetails_)
          .mergeFrom(value).buildPartial();
    } else {
      tileDetails_ = value;
    }
    tileDetailsCase_ = 3;
  }

  private void clearTileDetailsPromotion() {
    if (tileDetailsCase_ == 3) {
      tileDetailsCase_ = 0;
      tileDetails_ = null;
    }
  }

  public boolean hasTileDetailsData() {
    return tileDetailsCase_ == 4;
  }

  public TileData getTileDetailsData() {
    if (tileDetailsCase_ == 4) {
      return (TileData) tileDetails_;
    }
    return TileData.getDefaultInstance();
  }

  private void setTileDetailsData(TileData value) {
    value.getClass();
    tileDetails_ = value;
    tileDetailsCase_ = 4;
  }

  private void mergeTileDetailsData(TileData value) {
    value.getClass();
    if (tileDetailsCase_ == 4
        && tileDetails_ != TileData.getDefaultInstance()) {
      tileDetails_ = TileData.newBuilder((TileData) tileDetails_)
          .mergeFrom(value).buildPartial();
    } else {
      tileDetails_ = value;
    }
    tileDetailsCase_ = 4;
  }

  private void clearTileDetailsData() {
    if (tileDetailsCase_ == 4) {
      tileDetailsCase_ = 0;
      tileDetails_ = null;
    }
  }

  public static Tile parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Tile parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Tile parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Tile parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Tile parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Tile parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Tile parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Tile parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Tile parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Tile parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Tile parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Tile parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(Tile prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Tile();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
            "tileDetails_",
            "tileDetailsCase_",
            "productType_",
            TileLoading.class,
            TilePromotion.class,
            TileData.class,
        };
        String info =
            "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002<\u0000"
                + "\u0003<\u0000\u0004<\u0000";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Tile> parser = PARSER;
        if (parser == null) {
          synchronized (Tile.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Tile>(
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

  public static final class Builder extends
      GeneratedMessageLite.Builder<Tile, Builder> implements
      TileOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    DEFAULT_INSTANCE = new Tile();
    GeneratedMessageLite.registerDefaultInstance(Tile.class, DEFAULT_INSTANCE);
  }

  public static Tile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Tile> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
