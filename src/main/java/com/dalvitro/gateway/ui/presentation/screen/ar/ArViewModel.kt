/*
 * Drives an AR product screen: it finds a 3D model for the current article, loads it as a
 * Sceneform renderable and publishes it with the article's image variants through LiveData. The
 * model URI comes from the sandbox string if one is given, otherwise from a use case run on the IO
 * dispatcher. Sceneform's future-based loading is wrapped in a suspend function so the steps run
 * in order inside one viewModelScope coroutine. The `init` block injects dependencies and then
 * registers this object as a wishlist and cart listener, and `onCleared` undoes both
 * registrations. Wishlist and cart LiveData are created lazily, so they read injected fields only
 * after `init` has run.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.EventIntentRouter
import com.google.ar.sceneform.assets.RenderableSource
import com.google.ar.sceneform.rendering.ModelRenderable
import com.dalvitro.android.data.persistance.ArCacheManager
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.article.ArticleWishlistState
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.entity.pdp.variations.ImageOption
import com.dalvitro.android.domain.entity.pdp.variations.VariationsResponse
import com.dalvitro.android.domain.repository.wishlist.OnWishlistChangeListener
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import com.dalvitro.android.domain.usecases.ar.GetArModelRenderableUriUseCase
import com.dalvitro.android.domain.usecases.pdp.GetPdpArticleUseCase
import com.dalvitro.android.domain.usecases.pdp.GetPdpVariationUseCase
import com.dalvitro.gateway.event.toProductImpression
import com.dalvitro.gateway.manager.cart.CartListener
import com.dalvitro.gateway.manager.cart.CartManager
import com.dalvitro.gateway.ui.presentation.screen.ar.VariantAdapter.VariantProduct
import io.reactivex.disposables.CompositeDisposable
import app.di5.GatewayComponentHolder
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2

class ArViewModel(
        _article: PdpArticle?,
        private val sandboxArModel: String?
) : ViewModel(), OnWishlistChangeListener, CartListener {

    /**
     * Mutable because a variant click replaces it; several methods use `article!!` and throw if it
     * is null.
     */
    private var article: PdpArticle? = _article

    @Inject
    lateinit var getPdpVariationUseCase: GetPdpVariationUseCase

    @Inject
    lateinit var wishListRepository: WishListRepository

    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var arCacheManager: ArCacheManager

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var eventTracker: EventIntentRouter

    @Inject
    lateinit var getModelUri: GetArModelRenderableUriUseCase

    @Inject
    lateinit var getPdpArticleUseCase: GetPdpArticleUseCase

    private val disposables = CompositeDisposable()

    private val variationImagesData = MutableLiveData<List<VariantProduct>>()
    private val renderableData = MutableLiveData<ModelRenderable>()
    private val errorData = MutableLiveData<Throwable>()

    /**
     * Lazy because `cartManager` is injected only in `init`; the first read seeds the current
     * total quantity.
     */
    private val cartQuantityLazy = lazy {
        MutableLiveData<Int>().apply { setValue(cartManager.cartCollections.totalQuantity) }
    }
    private val cartQuantityLiveData by cartQuantityLazy

    private val wishlistAddedLazy = lazy {
        MutableLiveData<Boolean>().apply {
            // True only when the resolved state is ADDED; a null article yields false.
            setValue(article?.let(wishListRepository::resolveArticleWishlistState) == ArticleWishlistState.ADDED)
        }
    }
    private val wishlistAddedLiveData by wishlistAddedLazy
    val wishlistAdded: LiveData<Boolean> get() = wishlistAddedLiveData

    val renderableLiveData: LiveData<ModelRenderable> get() = renderableData

    val errorLiveData: LiveData<Throwable> get() = errorData

    val variationImages: LiveData<List<VariantProduct>> get() = variationImagesData

    /**
     * Each read builds a new LiveData holding the article at that moment, so an instance obtained
     * earlier does not see later replacements.
     */
    val articleLiveData: LiveData<PdpArticle?> get() = MutableLiveData(article)

    val cartQuantity: LiveData<Int> get() = cartQuantityLiveData

    private val hasSandboxModel get() = sandboxArModel != null

    /**
     * A null article with no sandbox model throws here; `fetchAndPrepareModel` catches it and
     * reports it through `errorData`.
     */
    private suspend fun resolveModelUri() = if (hasSandboxModel) {
        // a sandbox model takes precedence over the article's own model
        val uri = Uri.parse(sandboxArModel!!)
        uri
    } else {
        withContext(Dispatchers.IO) {
            getModelUri.getArModelRenderableUri(article!!)
        }
    }

    /**
     * Returns null when there is no article; if the use case throws, it falls back to the
     * variations already stored on the article.
     */
    private suspend fun fetchVariations() = try {
        article?.let { getPdpVariationUseCase.get(it.sku) }
    } catch (e: Exception) {
        Logger2.log(e)
        article?.variationsResponse
    }

    /**
     * Uses only the options of the first group of the first image variation, and casts each option
     * to ImageOption. For example, 3 options produce 3 VariantProducts; a null anywhere in the
     * chain publishes an empty list.
     */
    private fun updateImageVariations(response: VariationsResponse?) {
        val variationList = ArrayList<VariantProduct>()
        response
            ?.imageVariations
            ?.firstOrNull()
            ?.groups
            ?.firstOrNull()
            ?.options
            ?.forEach { variationList.add(VariantProduct(it.sku, (it as ImageOption).imageUrl)) }

        variationImagesData.setValue(variationList.toList())
    }

    /**
     * Each call launches its own coroutine. Variants are published before the renderable, and any
     * Throwable along the way, including a failed model load, ends up in `errorData`.
     */
    private fun fetchAndPrepareModel(context: Context) {
        viewModelScope.launch {
            try {
                val modelUri = resolveModelUri()
                val modelRenderable = loadModelRenderable(context, modelUri)
                val res = fetchVariations()
                updateImageVariations(res)
                renderableData.setValue(modelRenderable)

            } catch (ex: Throwable) {
                ex.printStackTrace()
                errorData.setValue(ex)
            }
        }
    }

    /**
     * Suspends until Sceneform's future completes, then resumes with the renderable or with its
     * failure.
     */
    private suspend fun loadModelRenderable(context: Context, modelUri: Uri) = suspendCoroutine<ModelRenderable> { cont ->

        val sourceType = when {
            // Matches the extension without regard to case, so "chair.GLB" selects GLB. Any other
            // ending throws, and the exception reaches the caller's catch block.
            modelUri.toString().endsWith("glb", true) -> RenderableSource.SourceType.GLB
            modelUri.toString().endsWith("gltf", true) -> RenderableSource.SourceType.GLTF2
            else -> throw IllegalArgumentException("Supported file types are gltf an glb only")
        }

        val renderableBuilder = RenderableSource
                .builder()
                .setSource(context, modelUri, sourceType)
                .setScale(1f)
                .build()

        val renderable = ModelRenderable
                .builder()
                .setSource(context, renderableBuilder)
                .setRegistryId(modelUri)
                .build()
                .exceptionally {
                    // Returning null here makes `thenAccept` see null and skip it, so the
                    // continuation is resumed only once.
                    cont.resumeWithException(it)
                    null
                }
        renderable.thenAccept {
            if (it != null) cont.resume(it)
        }
    }

    /**
     * Loads the model renderable
     */
    fun loadArModel(context: Context) = this.fetchAndPrepareModel(context)

    /**
     * Loads the article of the given variation sku and its model
     */
    suspend fun onArVariatedProductClick(context: Context, sku: String) {
        // If fetching the new article throws, the old article stays in place and the error is only
        // logged. On success, the model load is launched but not awaited.
        try {
            article = getPdpArticleUseCase.get(sku, null)
            fetchAndPrepareModel(context)
            // refresh wishlist state for the new article
            onWishListDataChanged()
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }

    /**
     * Throws if no article has been set.
     */
    fun changeWishlistState() = wishListRepository.changeWishlistState(article!!, "AR")

    override fun onCleared() {
        super.onCleared()
        // Removes the registrations made in `init`, so the repositories no longer call back into a
        // cleared view model.
        disposables.dispose()
        wishListRepository.unregisterListener(this)
        cartManager.removeListener(this)
    }

    /**
     * Only forwards to the interface's default behaviour; quantity LiveData is refreshed in
     * `onCartChanged` instead.
     */
    override fun onQuantityChanged(quantity: Int) {
        super.onQuantityChanged(quantity)
    }

    /**
     * Reading the property here creates the lazy LiveData if it does not exist yet.
     */
    override fun onWishListDataChanged() =
            wishlistAddedLiveData.setValue(article?.let(wishListRepository::resolveArticleWishlistState) == ArticleWishlistState.ADDED)

    fun addArticleToCart(originSearchQuery: String?) {
        // Adds one unit of the current article. The callback sends a tracking event only when the
        // cart response has prices, using their subtotal.
        this.cartManager.addItem(article!!.sku, 1, false, false) {
            this.cartManager.cartResponse?.cart?.prices?.apply {
                eventTracker.trackCartUpdateWithSearch(article!!.toProductImpression(), 1, this.subTotal.amount.toDouble(), originSearchQuery)
            }
        }
    }

    override fun onCartChanged() {
        // Re-reads the total from the cart manager instead of trusting any value passed in.
        cartQuantityLiveData.setValue(cartManager.cartCollections.totalQuantity)
    }

    init {
        // Must run before the two registrations below, because they use injected fields.
        GatewayComponentHolder.gatewayComponent.inject(this)
        wishListRepository.registerListenerWithoutNotifying(this)
        cartManager.registerListener(this)
    }
}
