/*
 * Shows each cart line item as a RecyclerView row with its title, prices rendered in a Compose
 * host, seller link, delivery labels, status messages, quantity counter, and assembly and disposal
 * service rows. The adapter keeps an ordered list and a map by article sku, and changes both
 * together in setCartItems and removeCartItem. Callers register callbacks through setters, and
 * click handlers read them when a click happens. The exception is the quantity callback, which
 * each holder copies when it is created. Each holder loads its colours, templates and sizes once.
 * Its counter callback finds the current item through the counter's tag, which onBindViewHolder
 * sets.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.ImageLoader
import app.imageloading.ImageSize
import res.ServiceStrings
import app.resources4.ColorResources
import app.resources4.DimenIds
import app.resources4.StyleIds
import app.tracking.EventIntentRouter
import app.ui.getShippingMethodLabel
import app.ui.getEcoMobilierText
import app.ui.buildDeliveryDateSpan
import app.ui.binding.DeliveryInfoBinding
import app.ui.binding.CartItemBinding
import app.ui.recycler.clickableSubstring
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.MarketplaceSeller
import com.dalvitro.android.domain.entity.cart.CartItem
import com.dalvitro.android.domain.entity.cart.CartItemDelivery
import com.dalvitro.android.domain.entity.cart.ElectronicDisposalState
import com.dalvitro.android.ui.components.ProductPricesInfo
import com.dalvitro.android.util.setHtml
import com.dalvitro.android.util.layoutInflater
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.gateway.event.cartItemToProduct
import com.dalvitro.gateway.event.toProductModel
import com.dalvitro.gateway.manager.cart.CartManager
import com.dalvitro.gateway.ui.view.DeliveryLabelGroup
import com.dalvitro.gateway.ui.view.NumberTextView
import com.dalvitro.gateway.ui.view.TintableImageView
import com.dalvitro.gateway.ui.view.banners.StatusTextView
import app.ui.util.RecyclerViewUtils

/**
 * Click handlers find row positions through parentRecyclerView, which is assigned in
 * onCreateViewHolder, so no click can be handled before the first row has been created.
 */
class CartRecyclerAdapter(
    private val context: Context,
    private val cartManager: CartManager,
    private val messageMapper: CartErrorMessages,
    private val eventTracker: EventIntentRouter,
    private val buildContext: ContentRepository
) : RecyclerView.Adapter<CartRecyclerAdapter.CartItemViewHolder>() {

    /**
     * Order in this list defines adapter positions; the map below is rebuilt or pruned whenever
     * the list changes.
     */
    private val cartItems = ArrayList<CartItem>()
    /**
     * Keyed by article sku; if two items share a sku, the one added later replaces the earlier one
     * in the map.
     */
    private val itemsBySku = HashMap<String, CartItem>()
    /**
     * Receives the item, the new assembly checkbox state and the current disposal checkbox state;
     * it is also handed to the disposal section, which can call it itself.
     */
    private var assemblyServiceListener: ((CartItem, Boolean, Boolean) -> Unit)? = null

    private lateinit var parentRecyclerView: RecyclerView
    private var itemRemoveListener: ((CartItem) -> Unit)? = null
    /**
     * Each holder copies this value when it is created, so setting it later reaches only rows
     * created afterwards.
     */
    private var quantityListener: ((CartListItem) -> Unit)? = null
    private var assemblyClickListener: (() -> Unit)? = null
    private var checkedListener: ((Boolean) -> Unit)? = null
    private var sellerListener: ((MarketplaceSeller) -> Unit)? = null
    private var articleClickListener: ((Article, Int) -> Unit)? = null
    private var positionListener: OnPositionClickListener? = null
    /**
     * Resolved on first bind and reused as the prefix of every seller line.
     */
    private val sellerString: String by lazy { context.getString(StyleIds.sellerLabel) }

    /**
     * Out-of-range positions are pulled to the nearest end, e.g. with 3 items position 7 reads
     * index 2 and -1 reads index 0.
     */
    fun getCartItem(position: Int): CartItem {
        return cartItems[clampPosition(position)]
    }

    /**
     * When the item has no assembly service the container is hidden and the method returns before
     * touching the title, checkbox or listeners.
     */
    private fun bindAssemblyService(item: CartItem, holder: CartItemViewHolder, context: Context) {
        val assemblyService = item.assemblyService ?: run {
            holder.assemblyContainer.visibility = View.GONE
            return
        }
        
        holder.assemblyContainer.visibility = View.VISIBLE
        holder.assemblyTitle.text = context.getString(
            ServiceStrings.assemblyServiceFormat,
            assemblyService.title,
            assemblyService.formatPriceWithCurrency()
        )
        // Listeners are attached again on every bind so that they capture the item currently shown
        // in this recycled row.
        holder.assemblyDisclaimer.setOnClickListener { onAssemblyServiceClick(it) }
        holder.assemblyContainer.setOnClickListener { onAssemblyToggle(holder, item, it) }
        
        // The checkbox and title follow whether the service is already chosen.
        holder.assemblyCheckBox.isChecked = item.withAssemblyService
        holder.assemblyTitle.isSelected = item.withAssemblyService
    }

    private fun onAssemblyServiceClick(view: View) {
        assemblyClickListener?.invoke()
    }

    /**
     * Flips the checkbox in code, keeps the title's selected state in step with it, and then
     * reports the assembly state together with the disposal checkbox's current state.
     */
    private fun onAssemblyToggle(holder: CartItemViewHolder, item: CartItem, view: View) {
        holder.assemblyCheckBox.toggle()
        holder.assemblyTitle.isSelected = holder.assemblyCheckBox.isChecked
        assemblyServiceListener?.invoke(
            item,
            holder.assemblyCheckBox.isChecked,
            holder.binding.electronicDisposalSection.checkBox.isChecked
        )
    }

    /**
     * The disposal section gets the assembly checkbox and both listeners so it can report the two
     * service choices together.
     */
    private fun bindElectronicDisposal(item: CartItem, holder: CartItemViewHolder) {
        val electronicDisposalState = item.electronicDisposalState

        holder.binding.electronicDisposalSection.bind(
            holder.assemblyCheckBox,
            electronicDisposalState,
            item,
            assemblyServiceListener,
            checkedListener
        )
    }

    private fun clampPosition(pos: Int): Int {
        // The result always lies in 0..itemCount - 1 when the list is not empty.
        return pos.coerceAtMost(itemCount - 1).coerceAtLeast(0)
    }

    /**
     * The position is looked up at click time because earlier removals shift rows; a row with no
     * adapter position yields -1, which onItemRemoved ignores because getOrNull finds nothing.
     */
    private fun onRemoveButtonClick(holder: CartItemViewHolder, view: View) {
        val position = parentRecyclerView.getChildAdapterPosition(holder.binding.root)
        onItemRemoved(position)
    }

    private fun onItemClick(item: CartItem, position: Int, article: Article, view: View) {
        articleClickListener?.invoke(item.article, position)
        eventTracker.trackProductClick(article.toProductModel())
    }

    /**
     * The looked-up position, -1 included, goes unchanged to the position listener.
     */
    private fun onRootClick(view: View) {
        val position = parentRecyclerView.getChildAdapterPosition(view)
        positionListener?.onPositionClick(position)
    }

    /**
     * Removes and notifies first, then informs the remove listener, and tracks a cart update only
     * when the cart manager's current response has prices; the tracked quantity is the removed
     * item's own quantity.
     */
    private fun onItemRemoved(position: Int) {
        val cartItem = removeCartItem(position)
        cartItem?.let {
            itemRemoveListener?.invoke(it)

            val prices = cartManager.cartResponse
                ?.cart
                ?.prices

            if (prices != null) {
                eventTracker.trackCartUpdate(
                    it.cartItemToProduct(),
                    it.quantity,
                    prices.grandTotal.amount
                )
            }
        }
    }

    /**
     * Rows are recycled, so every view, visibility and listener is set again here and each
     * visibility is set both ways, leaving nothing from the previous item.
     */
    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.removeButton.setOnClickListener { onRemoveButtonClick(holder, it) }
        val item = cartItems[position]
        val article = item.article
        holder.titleView.text = article.title
        // Replaces the Compose content on each bind with the current article's prices and energy
        // class.
        holder.pricesComposeView.setContent {
            ProductPricesInfo(article.prices, article.getEnergyClassEnum())
        }
        holder.binding.cartContainer.variantTitle.text = article.variantTitle
        
        // Only an explicit true hides nothing; a missing market or a false flag hides the seller
        // line.
        holder.shopView.visibility = if (buildContext.market?.getMarketplaceFeatureEnabled() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Without this movement method the clickable seller span would not receive taps.
        holder.shopView.movementMethod = LinkMovementMethod.getInstance()

        val sellerName = item.shop
        // The line is label, a space, then the seller name; only the name part is made clickable,
        // and a tap passes item.seller to the seller listener.
        val sellerText = SpannableString(sellerString + " " + sellerName)

        val spannable = sellerText.clickableSubstring(context, sellerName) {
            sellerListener?.invoke(item.seller)
        }

        holder.shopView.text = spannable

        holder.bindDeliveries(item.deliveryItems)
        val shippingMethod = getShippingMethodLabel(
            article.delivery.shippingMethod,
            context
        )
        // Stays null when the shipping method has no label, so setHtml gets null instead of a
        // formatted string.
        val deliveryType = shippingMethod?.let {
            context.getString(
                StyleIds.deliveryTypeFormat,
                context.getString(StyleIds.deliveryTypeLabel),
                it
            )
        }
        setHtml(holder.deliveryTypeView, deliveryType)
        holder.loadImage(article)

        // Shown only when the article has a tax entry with a non-null ecoMobilier value.
        holder.ecoMobilierView.visibility = if (article.prices.tax?.ecoMobilier == null) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Tag and maximum are set before setValue, so any counter callback triggered here sees
        // this item; that callback reports only values that differ from item.quantity, so the
        // initial value is not reported as a change.
        holder.counterView.tag = item
        holder.counterView.maxValue = item.maxQuantity
        holder.counterView.setValue(item.quantity)
        holder.saveForLaterView.setOnClickListener {
            // Position is resolved when tapped instead of using the bind-time position, which may
            // be out of date after removals.
            onItemClick(item, parentRecyclerView.getChildAdapterPosition(holder.binding.root), article, it)
        }
        holder.ecoMobilierView.text = getEcoMobilierText(
            article.prices.tax?.ecoMobilier,
            context
        )
        // A null message list is treated as no messages, which hides the message view.
        holder.setMessages(item.messages ?: emptyList(), item.isDelayed)

        // The divider appears when there is an assembly service or disposal is Available, even if
        // only one of the two rows is shown.
        val showAssemblyService = item.assemblyService != null ||
                item.electronicDisposalState is ElectronicDisposalState.Available
        holder.servicesDivider.visibility = if (showAssemblyService) {
            View.VISIBLE
        } else {
            View.GONE
        }
        bindAssemblyService(item, holder, context)
        bindElectronicDisposal(item, holder)
    }

    /**
     * The root click listener is set once per holder here because it does not depend on the bound
     * item.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CartItemViewHolder {
        val binding = CartItemBinding.inflate(
            parent.layoutInflater(),
            parent,
            false
        )
        // Assumes the parent is the RecyclerView; every holder created overwrites the same
        // reference.
        this.parentRecyclerView = parent as RecyclerView
        binding.root.setOnClickListener { onRootClick(it) }
        return CartItemViewHolder(binding, messageMapper, this.quantityListener)
    }

    override fun getItemCount(): Int = cartItems.size

    /**
     * Replaces the whole content and refreshes all rows, rebuilding the sku map from the new list.
     */
    fun setCartItems(items: Collection<CartItem>) {
        cartItems.clear()
        itemsBySku.clear()
        cartItems.addAll(items)
        for (item in cartItems) {
            itemsBySku[item.article.sku] = item
        }
        notifyDataSetChanged()
    }

    /**
     * An out-of-range position returns null and changes nothing; otherwise the item is removed by
     * value from the list and the map, and the given position is notified.
     */
    fun removeCartItem(position: Int): CartItem? {
        val item = cartItems.getOrNull(position)
        item?.let {
            cartItems.remove(it)
            itemsBySku.remove(it.article.sku)
            notifyItemRemoved(position)
        }
        return item
    }

    fun setQuantityListener(listener: (CartListItem) -> Unit) {
        this.quantityListener = listener
    }

    fun setAssemblyServiceListener(listener: (CartItem, Boolean, Boolean) -> Unit) {
        assemblyServiceListener = listener
    }

    fun setAssemblyClickListener(listener: (() -> Unit)?) {
        assemblyClickListener = listener
    }

    fun setCheckedListener(listener: ((Boolean) -> Unit)?) {
        checkedListener = listener
    }

    fun setItemRemoveListener(listener: (CartItem) -> Unit) {
        itemRemoveListener = listener
    }

    fun setSellerClickListener(listener: (MarketplaceSeller) -> Unit) {
        sellerListener = listener
    }

    fun setPositionListener(listener: OnPositionClickListener) {
        positionListener = listener
    }

    fun setArticleClickListener(listener: (Article, Int) -> Unit) {
        articleClickListener = listener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnPositionClickListener {
        fun onPositionClick(position: Int)
    }

    /**
     * Pairs the unchanged cart item with the quantity the counter now shows; cartItem.quantity
     * still holds the old value.
     */
    data class CartListItem(
        val cartItem: CartItem,
        val quantity: Int
    )

    /**
     * Resolves all views once through the binding aliases at the end of the file; the adapter
     * reads the public ones while binding.
     */
    class CartItemViewHolder(
        val binding: CartItemBinding,
        private val messageMapper: CartErrorMessages,
        onQuantityChangeListener: ((CartListItem) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context
        private val imageView: ImageView = binding.cartContainer.listItemCartImage
        val titleView: TextView = binding.cartContainer.listItemCartTitle
        val pricesComposeView: ComposeView = binding.cartContainer.productPricesInfoComposeView

        val deliveryTypeView: TextView = binding.cartContainer.listItemCartDeliveryType
        private val deliveryGroup: DeliveryLabelGroup = binding.cartContainer.listItemCartDeliveryDurationGroup
        val servicesDivider: View = binding.servicesDivider
        val assemblyContainer: View = binding.listItemCartAssemblyserviceContainer
        val assemblyCheckBox: CheckBox = binding.listItemCartAssemblyserviceCheckbox
        val assemblyDisclaimer: View = binding.listItemCartAssemblyserviceDisclaimer
        val assemblyTitle: TextView = binding.listItemCartAssemblyserviceTitle
        private val messagesView: StatusTextView = binding.cartItemMessages

        val removeButton: View = binding.cartContainer.listItemCartClose
        val shopView: TextView = binding.cartContainer.listItemCartShop
        val ecoMobilierView: TextView = binding.cartContainer.listItemCartEcoMobilier
        val saveForLaterView: TextView = binding.cartContainer.listItemCartSaveForLater
        val counterView: NumberTextView = binding.cartContainer.listItemCartCounter
        private val incrementButton: TintableImageView = binding.cartContainer.listItemCartIncrement
        private val decrementButton: TintableImageView = binding.cartContainer.listItemCartDecrement

        /**
         * Both stay -1 until loadColorsAndTemplates runs in init.
         */
        private var enabledColor = -1
        private var disabledColor = -1
        private lateinit var imageRect: Rect
        private var thumbnailPadding = 0
        private lateinit var deliveryPieceTemplate: String
        private lateinit var partialDeliveryTemplate: String

        /**
         * Assigned after bindQuantityControls, which is fine because the counter callback reads
         * this field only when it fires.
         */
        private val quantityChangeListener: ((CartListItem) -> Unit)?

        init {
            // Templates and sizes must be loaded before any bind uses them; the controls are wired
            // next.
            loadColorsAndTemplates()
            bindQuantityControls()
            this.quantityChangeListener = onQuantityChangeListener
        }

        /**
         * For example index 0, count 3 and quantity 2: the partial template is formatted with
         * "1/3" and made bold, then a space and the piece template formatted with 2 follow.
         */
        private fun buildDeliveryText(
            deliveryIndex: Int,
            quantity: Int,
            deliveryCount: Int
        ): Spannable {
            val deliveryPiece = String.format(deliveryPieceTemplate, quantity)
            val partialDelivery = String.format(partialDeliveryTemplate, "${deliveryIndex + 1}/$deliveryCount")
            return SpannableStringBuilder(partialDelivery).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    partialDelivery.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(" ")
                append(deliveryPiece)
            }
        }

        /**
         * Also calls initDimensions, so one call loads every resource the holder caches.
         */
        private fun loadColorsAndTemplates() {
            enabledColor = context.getColor(ColorResources.colorEnabled)
            disabledColor = context.getColor(ColorResources.colorDisabled)
            val resources = context.resources
            deliveryPieceTemplate = resources.getString(StyleIds.deliveryPiece)
            partialDeliveryTemplate = resources.getString(StyleIds.partialDelivery)
            initDimensions()
        }

        private fun bindQuantityControls() {
            incrementButton.setOnClickListener(this::onIncrementClick)
            decrementButton.setOnClickListener(this::onDecrementClick)
            // Returns early when the tag holds no CartItem. With maxQuantity 5, quantity 1
            // disables and greys decrement while increment stays enabled; quantity 5 does the
            // reverse. Tints use the same conditions as the enabled flags.
            counterView.numberListener = setNumberListener@{ quantity ->
                val item = counterView.tag as? CartItem ?: return@setNumberListener
                decrementButton.isEnabled = quantity > 1
                incrementButton.isEnabled = quantity < item.maxQuantity
                decrementButton.tint = (
                    decrementButton.context.getColorStateList(
                        if (quantity > 1) {
                            ColorResources.tintEnabled
                        } else {
                            ColorResources.tintDisabled
                        }
                    )
                )
                incrementButton.tint = (
                    incrementButton.context.getColorStateList(
                        if (quantity < item.maxQuantity) {
                            ColorResources.tintEnabled
                        } else {
                            ColorResources.tintDisabled
                        }
                    )
                )
                if (quantity != item.quantity) {
                    quantityChangeListener?.invoke(CartListItem(item, quantity))
                }
            }
        }

        /**
         * The counter changes its own value, and the callback above then updates the buttons and
         * reports the change.
         */
        private fun onIncrementClick(view: View) {
            counterView.increment()
        }

        private fun onDecrementClick(view: View) {
            counterView.decrement()
        }

        /**
         * Builds a square rect from the image size, and reads the padding that bindDeliveries
         * applies to delayed deliveries.
         */
        private fun initDimensions() {
            val resources = context.resources
            val size = resources.getDimension(DimenIds.cartImageSize).toInt()
            imageRect = Rect(0, 0, size, size)
            thumbnailPadding = resources.getDimension(DimenIds.thumbnailPadding).toInt()
        }

        /**
         * Wraps one message in the item format string; setMessages uses it only when two or more
         * messages are shown.
         */
        private fun decorateMessage(statusTextView: StatusTextView, text: CharSequence): CharSequence {
            return statusTextView.context.resources.getString(StyleIds.messageItemFormat, text)
        }

        fun loadImage(article: Article) {
            ImageLoader.loadForSize(
                article.imageUrl,
                imageView,
                ImageSize.QUARTER_WIDTH
            )
        }

        /**
         * Codes map to text, and null or empty results are dropped; the delayed notice is added
         * last. setMessages is always called, so an empty list clears earlier text.
         */
        fun setMessages(cartItemMessages: List<String>, delayed: Boolean) {
            val messages = ArrayList<CharSequence>()

            for (code in cartItemMessages) {
                val message = messageMapper.getMessageForCode(code)
                if (message != null && message.isNotEmpty()) {
                    messages.add(message)
                }
            }

            if (delayed) {
                val delayedMessage = context.resources.getString(StyleIds.itemDelayedDelivery)
                messages.add(delayedMessage)
            }

            if (messages.isEmpty()) {
                messagesView.visibility = View.GONE
            } else {
                messagesView.visibility = View.VISIBLE

                // A single message is shown as it is; only lists of two or more get each entry
                // wrapped.
                if (messages.size > 1) {
                    messages.replaceAll { decorateMessage(messagesView, it) }
                }
            }

            messagesView.setMessages(messages)
            messagesView.refreshText()
        }

        /**
         * Every label in the group is first hidden and cleared, so labels from a previous item
         * with more deliveries do not remain.
         */
        fun bindDeliveries(deliveries: List<CartItemDelivery>) {
            for (view in deliveryGroup.children) {
                view.visibility = View.GONE
                (view as? TextView)?.text = null
            }

            deliveries.forEachIndexed { index, delivery ->
                val dateTextSpan = buildDeliveryDateSpan(
                    false,
                    delivery.deliveryDateRange.possibleDeliveryDateMin,
                    delivery.deliveryDateRange.possibleDeliveryDateMax,
                    context
                )
                // Runs on every delivery, so the last delivery's delayed flag sets the padding the
                // group keeps.
                RecyclerViewUtils.applyHorizontalPadding(
                    deliveryGroup,
                    if (delivery.isDelayed) thumbnailPadding else 0
                )

                // With one delivery its date goes straight into label 0 and the return leaves
                // bindDeliveries entirely; with none, the loop never runs and all labels stay
                // hidden.
                if (deliveries.size <= 1) {
                    deliveryGroup.setLabelText(index, dateTextSpan, delivery.isDelayed)
                    return
                }

                // Each partial delivery takes two labels: its header and its date range
                val firstIndex = index * 2
                // Labels 2i and 2i+1 hold delivery i's header and dates, so three deliveries fill
                // labels 0 to 5; the header is always passed true as its flag.
                val firstLabel = buildDeliveryText(index, delivery.quantity, deliveries.size)
                deliveryGroup.setLabelText(firstIndex, firstLabel, true)
                deliveryGroup.setLabelText(firstIndex + 1, dateTextSpan, delivery.isDelayed)
            }
        }
    }
}

/**
 * File-private aliases map the names the holder uses onto the generated CartItemBinding
 * properties.
 */
private val CartItemBinding.cartContainer get() = deliveryInclude
private val CartItemBinding.servicesDivider get() = dividerView
private val CartItemBinding.listItemCartAssemblyserviceContainer get() = priceInclude.row
private val CartItemBinding.listItemCartAssemblyserviceCheckbox get() = priceInclude.checkBox
private val CartItemBinding.listItemCartAssemblyserviceDisclaimer get() = priceInclude.image
private val CartItemBinding.listItemCartAssemblyserviceTitle get() = priceInclude.label
private val CartItemBinding.cartItemMessages get() = statusText
/**
 * Same aliasing for the included DeliveryInfoBinding that holds the item's image, texts, counter
 * and buttons.
 */
private val DeliveryInfoBinding.listItemCartImage get() = statusIcon
private val DeliveryInfoBinding.listItemCartTitle get() = deliveryTitle
private val DeliveryInfoBinding.productPricesInfoComposeView get() = composeHost
private val DeliveryInfoBinding.listItemCartDeliveryType get() = titleText
private val DeliveryInfoBinding.listItemCartDeliveryDurationGroup get() = labelGroup
private val DeliveryInfoBinding.variantTitle get() = dateText
private val DeliveryInfoBinding.listItemCartClose get() = arrowIcon
private val DeliveryInfoBinding.listItemCartShop get() = subtitleText
private val DeliveryInfoBinding.listItemCartEcoMobilier get() = footnoteText
private val DeliveryInfoBinding.listItemCartSaveForLater get() = timeText
private val DeliveryInfoBinding.listItemCartCounter get() = priceView
private val DeliveryInfoBinding.listItemCartIncrement get() = rightIcon
private val DeliveryInfoBinding.listItemCartDecrement get() = leftIcon
