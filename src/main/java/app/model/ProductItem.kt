/*
 * Describes a product line with its sku, prices, quantity, optional variant and breadcrumb trail,
 * and carries it as a parcel. writeToParcel emits seven strings, a double, two ints, a nullable
 * string and a string list, and the private constructor consumes them in that identical sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class ProductItem(
    val sku: String,
    val parentSku: String,
    val name: String,
    val brandName: String,
    val currency: String,
    val imageUrl: String,
    val delivery: String,
    val price: Double,
    val quantity: Int,
    private val hasAssemblyFee: Boolean,
    val variant: String?,
    val breadcrumbs: List<String>?
) : Parcelable {
    /**
     * The first seven strings must be non-null or the assertions throw. Variant may be null, and
     * createStringArrayList returns null when a null list was written.
     */
    private constructor(parcel: Parcel) : this(
        sku = parcel.readString()!!,
        parentSku = parcel.readString()!!,
        name = parcel.readString()!!,
        brandName = parcel.readString()!!,
        currency = parcel.readString()!!,
        imageUrl = parcel.readString()!!,
        delivery = parcel.readString()!!,
        price = parcel.readDouble(),
        quantity = parcel.readInt(),
        hasAssemblyFee = parcel.readInt() != 0,
        variant = parcel.readString(),
        breadcrumbs = parcel.createStringArrayList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(sku)
            writeString(parentSku)
            writeString(name)
            writeString(brandName)
            writeString(currency)
            writeString(imageUrl)
            writeString(delivery)
            writeDouble(price)
            writeInt(quantity)
            // hasAssemblyFee is private but is still parceled, so it survives the round trip as 1
            // or 0.
            writeInt(if (hasAssemblyFee) 1 else 0)
            writeString(variant)
            // writeStringList pairs with createStringArrayList on the read side, so the list comes
            // back as an ArrayList.
            writeStringList(breadcrumbs)
        }
    }

    private class ParcelCreator : Parcelable.Creator<ProductItem> {
        override fun createFromParcel(parcel: Parcel) = ProductItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ProductItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItem> = ParcelCreator()
    }
}
