package app.converter

import androidx.room.TypeConverter
import app.discount.DiscountRange
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a voucher's discount ranges as a JSON array in one column.
 */
class DiscountRangeConverter {

    private val gson = Gson()

    @TypeConverter
    fun toJson(discountRanges: List<DiscountRange>?): String? =
        discountRanges?.let { gson.toJson(it) }

    @TypeConverter
    fun fromJson(json: String?): List<DiscountRange>? =
        json?.let { gson.fromJson<List<DiscountRange>>(it, object : TypeToken<List<DiscountRange>>() {}.type) }
}
