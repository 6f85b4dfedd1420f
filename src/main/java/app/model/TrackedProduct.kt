/*
 * Holds a product as recorded for tracking, including a list index and a delivery time that may be
 * absent, and parcels it. Each nullable int is written as a presence flag, followed by the value
 * only when one is present. The private constructor reads that flag to decide whether a second int
 * follows, so the field order in both places must stay aligned.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class TrackedProduct(
    val sku: String,
    val productsListIndex: Int?,
    val parentSku: String,
    val name: String,
    val brandName: String,
    val currency: String,
    val imageUrl: String,
    val price: Double,
    private val hasAssemblyFee: Boolean,
    val trackingVariant: String?,
    val deliveryTime: Int?,
    val breadcrumbs: Array<String>?
) : Parcelable {
    /**
     * A 0 flag yields null and consumes no further int. Any other flag reads the next int as the
     * value; for example, a written 1 then 7 gives 7. Strings other than trackingVariant must be
     * non-null.
     */
    private constructor(parcel: Parcel) : this(
        sku = parcel.readString()!!,
        productsListIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
        parentSku = parcel.readString()!!,
        name = parcel.readString()!!,
        brandName = parcel.readString()!!,
        currency = parcel.readString()!!,
        imageUrl = parcel.readString()!!,
        price = parcel.readDouble(),
        hasAssemblyFee = parcel.readInt() != 0,
        trackingVariant = parcel.readString(),
        deliveryTime = if (parcel.readInt() == 0) null else parcel.readInt(),
        breadcrumbs = parcel.createStringArray()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(sku)
            // A null index writes only the 0 flag; an index of 3 writes 1 and then 3.
            if (productsListIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(productsListIndex)
            }
            writeString(parentSku)
            writeString(name)
            writeString(brandName)
            writeString(currency)
            writeString(imageUrl)
            writeDouble(price)
            writeInt(if (hasAssemblyFee) 1 else 0)
            writeString(trackingVariant)
            // Delivery time uses the same flag-then-value layout as the list index, so the reader
            // consumes one int when it is null and two when it is set.
            if (deliveryTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(deliveryTime)
            }
            // The breadcrumbs go out as a string array and are read back by createStringArray,
            // which returns null when a null array was written.
            writeStringArray(breadcrumbs)
        }
    }

    private class ParcelCreator : Parcelable.Creator<TrackedProduct> {
        override fun createFromParcel(parcel: Parcel) = TrackedProduct(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TrackedProduct>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackedProduct> = ParcelCreator()
    }
}
