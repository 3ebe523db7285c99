package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class SubscribeTilesResponse extends
    GeneratedMessageLite<SubscribeTilesResponse, SubscribeTilesResponse.Builder> implements
    SubscribeTilesResponseOrBuilder {

  private static final SubscribeTilesResponse DEFAULT_INSTANCE;
  private static volatile Parser<SubscribeTilesResponse> PARSER;
  public static final int TILE_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Tile> tile_ = GeneratedMessageLite.emptyProtobufList();
  public static final int ERRORSTATE_FIELD_NUMBER = 2;
  private ErrorState errorState_;
  public static final int CURRENCY_FIELD_NUMBER = 3;
  // Presence bits: 0x1 for errorState, 0x2 for currency.
  private int bitField0_;
  private String currency_ = "";

  private SubscribeTilesResponse() {
  }

  public List<Tile> getTileList() {
    return tile_;
  }

  public boolean hasErrorState() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public ErrorState getErrorState() {
    return errorState_ == null ? ErrorState.getDefaultInstance() : errorState_;
  }

  public boolean hasCurrency() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public String getCurrency() {
    return currency_;
  }

  public ByteString getCurrencyBytes() {
    return ByteString.copyFromUtf8(currency_);
  }

  private void setErrorState(ErrorState value) {
    value.getClass();
    this.errorState_ = value;
    bitField0_ |= 0x00000001;
  }

  private void mergeErrorState(ErrorState value) {
    value.getClass();
    if (errorState_ != null && errorState_ != ErrorState.getDefaultInstance()) {
      this.errorState_ = ErrorState.newBuilder(this.errorState_).mergeFrom(value).buildPartial();
    } else {
      this.errorState_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  private void clearErrorState() {
    errorState_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  private void setCurrency(String value) {
    value.getClass();
    bitField0_ |= 0x00000002;
    currency_ = value;
  }

  private void clearCurrency() {
    bitField0_ = (bitField0_ & ~0x00000002);
    currency_ = getDefaultInstance().getCurrency();
  }

  private void setCurrencyBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  private void ensureTileIsMutable() {
    Internal.ProtobufList<Tile> tmp = tile_;
    if (!tmp.isModifiable()) {
      tile_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public List<? extends TileOrBuilder> getTileOrBuilderList() {
    return tile_;
  }

  public int getTileCount() {
    return tile_.size();
  }

  public Tile getTile(int index) {
    return tile_.get(index);
  }

  public TileOrBuilder getTileOrBuilder(int index) {
    return tile_.get(index);
  }

  private void setTile(int index, Tile value) {
    value.getClass();
    ensureTileIsMutable();
    tile_.set(index, value);
  }

  private void addTile(Tile value) {
    value.getClass();
    ensureTileIsMutable();
    tile_.add(value);
  }

  private void addTile(int index, Tile value) {
    value.getClass();
    ensureTileIsMutable();
    tile_.add(index, value);
  }

  private void addAllTile(Iterable<? extends Tile> values) {
    ensureTileIsMutable();
    AbstractMessageLite.addAll(values, tile_);
  }

  private void clearTile() {
    tile_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void removeTile(int index) {
    ensureTileIsMutable();
    tile_.remove(index);
  }

  public static SubscribeTilesResponse parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SubscribeTilesResponse parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SubscribeTilesResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SubscribeTilesResponse parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SubscribeTilesResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SubscribeTilesResponse parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SubscribeTilesResponse parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SubscribeTilesResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SubscribeTilesResponse parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static SubscribeTilesResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SubscribeTilesResponse parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SubscribeTilesResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(SubscribeTilesResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SubscribeTilesResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
            "bitField0_",
            "tile_",
            Tile.class,
            "errorState_",
            "currency_",
        };
        String info =
            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000\u0003\u1208\u0001";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SubscribeTilesResponse> parser = PARSER;
        if (parser == null) {
          synchronized (SubscribeTilesResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SubscribeTilesResponse>(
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
      GeneratedMessageLite.Builder<SubscribeTilesResponse, Builder> implements
      SubscribeTilesResponseOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    DEFAULT_INSTANCE = new SubscribeTilesResponse();
    GeneratedMessageLite.registerDefaultInstance(SubscribeTilesResponse.class, DEFAULT_INSTANCE);
  }

  public static SubscribeTilesResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<SubscribeTilesResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
