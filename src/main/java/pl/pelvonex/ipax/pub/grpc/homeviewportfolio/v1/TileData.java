package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

public final class TileData extends
    GeneratedMessageLite<TileData, TileData.Builder> implements
    TileDataOrBuilder {
  private TileData() {
    item_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int ITEM_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Item> item_;
  public java.util.List<Item> getItemList() {
    return item_;
  }
  public java.util.List<? extends ItemOrBuilder>
      getItemOrBuilderList() {
    return item_;
  }
  public int getItemCount() {
    return item_.size();
  }
  public Item getItem(int index) {
    return item_.get(index);
  }
  public ItemOrBuilder getItemOrBuilder(
      int index) {
    return item_.get(index);
  }
  private void ensureItemIsMutable() {
    Internal.ProtobufList<Item> tmp = item_;
    if (!tmp.isModifiable()) {
      item_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setItem(
      int index, Item value) {
    value.getClass();
  ensureItemIsMutable();
    item_.set(index, value);
  }
  private void addItem(Item value) {
    value.getClass();
  ensureItemIsMutable();
    item_.add(value);
  }
  private void addItem(
      int index, Item value) {
    value.getClass();
  ensureItemIsMutable();
    item_.add(index, value);
  }
  private void addAllItem(
      Iterable<? extends Item> values) {
    ensureItemIsMutable();
    AbstractMessageLite.addAll(
        values, item_);
  }
  private void clearItem() {
    item_ = emptyProtobufList();
  }
  private void removeItem(int index) {
    ensureItemIsMutable();
    item_.remove(index);
  }

  public static final int TOTALITEMSCOUNT_FIELD_NUMBER = 2;
  private int totalItemsCount_;
  public int getTotalItemsCount() {
    return totalItemsCount_;
  }
  private void setTotalItemsCount(int value) {

    totalItemsCount_ = value;
  }
  private void clearTotalItemsCount() {

    totalItemsCount_ = 0;
  }

  public static final int PRODUCTBALANCE_FIELD_NUMBER = 3;
  private ProductBalance productBalance_;
  public boolean hasProductBalance() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public ProductBalance getProductBalance() {
    return productBalance_ == null ? ProductBalance.getDefaultInstance() : productBalance_;
  }
  private void setProductBalance(ProductBalance value) {
    value.getClass();
  productBalance_ = value;
    bitField0_ |= 0x00000001;
  }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeProductBalance(ProductBalance value) {
    value.getClass();
  if (productBalance_ != null &&
        productBalance_ != ProductBalance.getDefaultInstance()) {
      productBalance_ =
        ProductBalance.newBuilder(productBalance_).mergeFrom(value).buildPartial();
    } else {
      productBalance_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearProductBalance() {  productBalance_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int ACCOUNT_FIELD_NUMBER = 4;
  private Account account_;
  public boolean hasAccount() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public Account getAccount() {
    return account_ == null ? Account.getDefaultInstance() : account_;
  }
  private void setAccount(Account value) {
    value.getClass();
  account_ = value;
    bitField0_ |= 0x00000002;
  }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeAccount(Account value) {
    value.getClass();
  if (account_ != null &&
        account_ != Account.getDefaultInstance()) {
      account_ =
        Account.newBuilder(account_).mergeFrom(value).buildPartial();
    } else {
      account_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearAccount() {  account_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static TileData parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TileData parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TileData parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TileData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TileData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TileData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TileData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TileData parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TileData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TileData parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TileData parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TileData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TileData prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TileData, Builder> implements
      TileDataOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TileData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "item_",
            Item.class,
            "totalItemsCount_",
            "productBalance_",
            "account_",
          };
          // encoded field schema read by the lite runtime
          String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u001b\u0002"
              + "\u0004\u0003\u1009\u0000\u0004\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TileData> parser = PARSER;
        if (parser == null) {
          synchronized (TileData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TileData>(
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


  private static final TileData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TileData();
    GeneratedMessageLite.registerDefaultInstance(
      TileData.class, DEFAULT_INSTANCE);
  }

  public static TileData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TileData> PARSER;

  public static com.google.protobuf.Parser<TileData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
