/*
 * Copies a Parcelable by writing it to a temporary Parcel and reading it back. The parcel is
 * recycled even if reading throws.
 */
package app.util

import android.os.Parcel
import android.os.Parcelable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T : Parcelable> T.copyParcelable(): T {
    val parcel = Parcel.obtain()
    try {
        parcel.writeParcelable(this, 0)
        parcel.setDataPosition(0)
        return parcel.readParcelable<T>(this.javaClass.classLoader) as T
    }
    finally {
        parcel.recycle()
    }
}
