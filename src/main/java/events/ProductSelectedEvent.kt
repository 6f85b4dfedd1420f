package events

import com.dalvitro.android.data.rxbus.IRxEvent

/**
 * A product was chosen on [originScreen]; its detail page should open.
 */
class ProductSelectedEvent(
    val productSku: String,
    val originScreen: String,
    val showSimilars: Boolean = false,
    val filtersHashMap: HashMap<String, String>? = null,
    val categoryId: String? = null,
    val variantSku: String? = null,
    val imageUrl: String? = null
) : IRxEvent
