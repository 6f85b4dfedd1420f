/*
 * Holds stateless singleton adapters that plug into the Apollo response reader and writer as
 * Kotlin function values. The readers come in two shapes. Those taking a ResponseReader pass it
 * straight to the target type's map, while those taking a ListItemReader first open the list
 * element with readObject and map inside it. Each writer walks a list and writes every item, and a
 * null list writes no items.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import type.DeliveryType2

/**
 * The readers and list writers that CartResponse2 passes to the response reader and writer. Each
 * reader builds one nested type through that type's own map; each list writer writes every item
 * through its marshaller, so an item reads back as it was written.
 */
internal object CartReader : (ResponseReader) -> CartResponse2.Cart2 {
    /**
     * Maps the reader it is given directly; opening the cart object is left to the caller that
     * invokes it.
     */
    override fun invoke(reader: ResponseReader): CartResponse2.Cart2 = CartResponse2.Cart2.map(reader)
}

internal object MessageReader : (ResponseReader.ListItemReader) -> CartResponse2.Message2 {
    /**
     * A list element is not yet an object reader, so readObject opens it and hands the nested
     * reader to Message2.map.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): CartResponse2.Message2 =
        reader.readObject { CartResponse2.Message2.map(it) }
}

internal object CartVoucherReader : (ResponseReader) -> CartResponse2.Voucher2 {
    override fun invoke(reader: ResponseReader): CartResponse2.Voucher2 = CartResponse2.Voucher2.map(reader)
}

internal object CartPreShippingReader : (ResponseReader) -> CartResponse2.PreShipping {
    override fun invoke(reader: ResponseReader): CartResponse2.PreShipping = CartResponse2.PreShipping.map(reader)
}

internal object CartGiftCardReader : (ResponseReader.ListItemReader) -> CartResponse2.GiftCard2 {
    /**
     * Same list-element pattern as MessageReader: readObject first, then GiftCard2.map on the
     * nested reader.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): CartResponse2.GiftCard2 =
        reader.readObject { CartResponse2.GiftCard2.map(it) }
}

internal object CartSubOrderReader : (ResponseReader.ListItemReader) -> CartResponse2.SubOrder {
    /**
     * Each sub-order in the list is opened as its own object before SubOrder.map reads it.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): CartResponse2.SubOrder =
        reader.readObject { CartResponse2.SubOrder.map(it) }
}

internal object CartItemReader : (ResponseReader.ListItemReader) -> CartResponse2.Item {
    /**
     * Each cart item is read as a separate nested object, so the items of one list never share a
     * reader.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): CartResponse2.Item =
        reader.readObject { CartResponse2.Item.map(it) }
}

internal object VoucherDetailsReader : (ResponseReader) -> CartResponse2.Details {
    override fun invoke(reader: ResponseReader): CartResponse2.Details = CartResponse2.Details.map(reader)
}

/**
 * No typename check happens here; whatever object it is given is mapped as
 * AsCartCascadingRelativeVoucherDetails.
 */
internal object RelativeVoucherDetailsReader : (ResponseReader) -> CartResponse2.AsCartCascadingRelativeVoucherDetails {
    override fun invoke(reader: ResponseReader): CartResponse2.AsCartCascadingRelativeVoucherDetails =
        CartResponse2.AsCartCascadingRelativeVoucherDetails.map(reader)
}

internal object AbsoluteVoucherDetailsReader : (ResponseReader) -> CartResponse2.AsCartCascadingAbsoluteVoucherDetails {
    /**
     * Likewise unconditional: the object is mapped as the absolute variant without checking its
     * type.
     */
    override fun invoke(reader: ResponseReader): CartResponse2.AsCartCascadingAbsoluteVoucherDetails =
        CartResponse2.AsCartCascadingAbsoluteVoucherDetails.map(reader)
}

/**
 * Delivery types arrive as plain list strings; fromRawValue turns each raw string back into a
 * DeliveryType2, the reverse of SubOrderDeliveryTypeWriter.
 */
internal object SubOrderDeliveryTypeReader : (ResponseReader.ListItemReader) -> DeliveryType2 {
    override fun invoke(reader: ResponseReader.ListItemReader): DeliveryType2 =
        DeliveryType2.DeliveryTypeFactory.fromRawValue(reader.readString())
}

internal object SubOrderShopReader : (ResponseReader) -> CartResponse2.Shop {
    override fun invoke(reader: ResponseReader): CartResponse2.Shop = CartResponse2.Shop.map(reader)
}

internal object ShopShippingInfoReader : (ResponseReader) -> CartResponse2.ShippingInfoV4 {
    override fun invoke(reader: ResponseReader): CartResponse2.ShippingInfoV4 = CartResponse2.ShippingInfoV4.map(reader)
}

/**
 * Reads the shared ShopShippingInfo2 fragment through its Mapper rather than through a nested
 * CartResponse2 type.
 */
internal object Shipping4FragmentReader : (ResponseReader) -> ShopShippingInfo2 {
    override fun invoke(reader: ResponseReader): ShopShippingInfo2 = ShopShippingInfo2.Mapper.invoke(reader)
}

internal object ItemDeliveryReader : (ResponseReader.ListItemReader) -> CartResponse2.Delivery2 {
    override fun invoke(reader: ResponseReader.ListItemReader): CartResponse2.Delivery2 =
        reader.readObject { CartResponse2.Delivery2.map(it) }
}

internal object ItemArticleReader : (ResponseReader) -> CartResponse2.Article2 {
    override fun invoke(reader: ResponseReader): CartResponse2.Article2 = CartResponse2.Article2.map(reader)
}

internal object ItemSelectedOfferReader : (ResponseReader) -> CartResponse2.SelectedOffer {
    override fun invoke(reader: ResponseReader): CartResponse2.SelectedOffer = CartResponse2.SelectedOffer.map(reader)
}

/**
 * Produces the ArticleOffer fragment type instead of a CartResponse2 nested class.
 */
internal object SelectedOfferArticleOfferReader : (ResponseReader) -> ArticleOffer {
    override fun invoke(reader: ResponseReader): ArticleOffer = ArticleOffer.map(reader)
}

internal object DeliveryTimeReader : (ResponseReader) -> CartResponse2.DeliveryTime2 {
    override fun invoke(reader: ResponseReader): CartResponse2.DeliveryTime2 = CartResponse2.DeliveryTime2.map(reader)
}

internal object ArticleStockReader : (ResponseReader) -> CartResponse2.Stock2 {
    override fun invoke(reader: ResponseReader): CartResponse2.Stock2 = CartResponse2.Stock2.map(reader)
}

internal object ArticleBestOfferReader : (ResponseReader) -> CartResponse2.BestOffer {
    override fun invoke(reader: ResponseReader): CartResponse2.BestOffer = CartResponse2.BestOffer.map(reader)
}

internal object ArticleAssemblyReader : (ResponseReader) -> CartResponse2.Assembly {
    override fun invoke(reader: ResponseReader): CartResponse2.Assembly = CartResponse2.Assembly.map(reader)
}

/**
 * Produces the BaseArticle fragment type, the same one the content slices use for their articles.
 */
internal object ArticleBaseArticleReader : (ResponseReader) -> BaseArticle {
    override fun invoke(reader: ResponseReader): BaseArticle = BaseArticle.map(reader)
}

internal object BestOfferShopReader : (ResponseReader) -> CartResponse2.Shop1 {
    override fun invoke(reader: ResponseReader): CartResponse2.Shop1 = CartResponse2.Shop1.map(reader)
}

internal object Shop1ShippingInfoReader : (ResponseReader) -> CartResponse2.ShippingInfoAlt {
    override fun invoke(reader: ResponseReader): CartResponse2.ShippingInfoAlt = CartResponse2.ShippingInfoAlt.map(reader)
}

internal object ShippingInfoAltShopShippingInfoReader : (ResponseReader) -> ShopShippingInfo2 {
    /**
     * Performs the same mapping as Shipping4FragmentReader, so the two objects give equal results
     * for the same input.
     */
    override fun invoke(reader: ResponseReader): ShopShippingInfo2 = ShopShippingInfo2.Mapper.invoke(reader)
}

internal object MessageAffectedItemReader : (ResponseReader.ListItemReader) -> CartResponse2.AffectedItem {
    override fun invoke(reader: ResponseReader.ListItemReader): CartResponse2.AffectedItem =
        reader.readObject { CartResponse2.AffectedItem.map(it) }
}

internal object AffectedItemArticleReader : (ResponseReader) -> CartResponse2.ArticleRef {
    override fun invoke(reader: ResponseReader): CartResponse2.ArticleRef = CartResponse2.ArticleRef.map(reader)
}

internal object CartGiftCardWriter : (List<CartResponse2.GiftCard2>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(items: List<CartResponse2.GiftCard2>?, writer: ResponseWriter.ListItemWriter) {
        // items?.forEach makes a null list write no elements; each gift card writes itself through
        // its own marshaller as one object.
        items?.forEach { writer.writeObject(it.marshaller) }
    }
}

internal object CartSubOrderWriter : (List<CartResponse2.SubOrder>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(items: List<CartResponse2.SubOrder>?, writer: ResponseWriter.ListItemWriter) {
        items?.forEach { writer.writeObject(it.marshaller) }
    }
}

internal object CartItemWriter : (List<CartResponse2.Item>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(items: List<CartResponse2.Item>?, writer: ResponseWriter.ListItemWriter) {
        items?.forEach { writer.writeObject(it.marshaller) }
    }
}

internal object SubOrderDeliveryTypeWriter : (List<DeliveryType2>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(items: List<DeliveryType2>?, writer: ResponseWriter.ListItemWriter) {
        // Writes each type's rawValue as a plain string, so SubOrderDeliveryTypeReader can read it
        // back; e.g. a list of two types writes two strings in list order.
        items?.forEach { writer.writeString(it.rawValue) }
    }
}

internal object ItemDeliveryWriter : (List<CartResponse2.Delivery2>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(items: List<CartResponse2.Delivery2>?, writer: ResponseWriter.ListItemWriter) {
        items?.forEach { writer.writeObject(it.marshaller) }
    }
}

internal object MessageAffectedItemWriter : (List<CartResponse2.AffectedItem>?, ResponseWriter.ListItemWriter) -> Unit {
    /**
     * Exposes R.id.gender_default as the mutable static int genderDefault.
     */
    override fun invoke(items: List<CartResponse2.AffectedItem>?, writer: ResponseWriter.ListItemWriter) {
        // Affected items keep their list order because each one is written in turn through its own
        // marshaller.
        items?.forEach { writer.writeObject(it.marshaller) }
    }
}
