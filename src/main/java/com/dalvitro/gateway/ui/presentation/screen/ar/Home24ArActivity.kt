/*
 * Shows an AR view where a 3D model loaded by ArViewModel can be placed on a detected plane with
 * one tap, with product actions in a bottom card. onCreate reads the intent extras before the lazy
 * viewModel is first touched, starts with plane detection paused, and waits for renderableLiveData
 * to deliver a model, which resumes detection and adds ArPlaneFragment. The flags
 * planeDetectionPaused and anchorPlaced are shared by the tracking callbacks, the tap listener and
 * the loading methods to choose the hint shown and whether plane rendering stays on. Sandbox mode,
 * set by a model string extra, skips the bottom card bindings and product updates. Errors end the
 * activity with RESULT_FIRST_USER and the throwable as an extra.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.ux.TransformableNode
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.ui.overlay.MessageOverlay
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.event.toProductModel
import com.dalvitro.gateway.manager.ArFeatureChecker
import com.dalvitro.gateway.ui.presentation.base.BaseMvvmActivity
import app.res.DrawableIds
import app.res.ViewIds
import app.resources4.DimenIds
import app.resources4.StyleIds
import app.ui.binding.ArViewerBinding
import app.events4.OverlayMessageEvent
import app.ui.BitmapFileSaver
import app.di5.GatewayComponent
import java.io.File
import java.util.concurrent.TimeUnit
import logging.Logger2
import app.ui.recycler.hasStoragePermission
import util.ext.visibilityOf
import kotlinx.coroutines.launch

class Home24ArActivity : BaseMvvmActivity<ArPresenter>(), ArTrackingCallback, VariantSelectListener {

    /**
     * Null until showArFragment finds or adds the fragment, which first happens in
     * resumePlaneDetection; until then the safe calls on it do nothing.
     */
    private var arFragment: ArPlaneFragment? = null
    /**
     * Set from renderableLiveData; while it is null, taps on a plane are ignored and no anchor is
     * created.
     */
    private var modelRenderable: ModelRenderable? = null
    /**
     * Created on the first accepted tap and kept, so a renderable delivered later, such as after a
     * variant change, is attached to the node already placed.
     */
    private var transformableNode: TransformableNode? = null
    /**
     * True while a model loads; the tracking callbacks then keep the loading hint instead of
     * switching to the scan or tap hint.
     */
    private var planeDetectionPaused = false
    /**
     * Set by the first accepted tap and never cleared here, so plane rendering stays off and no
     * new tap listener is attached afterwards.
     */
    private var anchorPlaced = false
    private var searchQuery: String? = null
    /**
     * Only set when ARTICLE_EXTRA holds a PdpArticle; reads elsewhere are guarded by
     * isSandboxMode() or isInitialized.
     */
    private lateinit var product: PdpArticle
    /**
     * A non-null value switches the activity into sandbox mode, see isSandboxMode.
     */
    private var sandboxArModel: String? = null
    /**
     * Reassigned on every onResume and disposed in onPause, so the overlay subscription lives only
     * while the activity is resumed.
     */
    private lateinit var showPopupDisposable: io.reactivex.disposables.Disposable

    /**
     * This is lazy because it reads product and sandboxArModel, which exist only after
     * readIntentExtras. Touching it earlier in onCreate would leave out the product.
     */
    private val viewModel: ArViewModel by lazy {
        ViewModelProvider(
            this,
            ArViewModelFactory(ArViewModelFactory.Params(if (::product.isInitialized) product else null, sandboxArModel))
        ).get(ArViewModel::class.java)
    }

    /**
     * Injected in onComponentReady; bindClickListeners reads the onboarding state from it.
     */
    lateinit var arFeatureManager: ArFeatureChecker

    private val binding by lazy {
        ArViewerBinding.inflate(layoutInflater)
    }

    override fun onComponentReady(gatewayComponent: GatewayComponent) {
        gatewayComponent.inject(this)
    }

    override fun createRouter(): ArPresenter {
        return ArPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls finish() when the device reports an OpenGL ES version below 3.0.
        isGlEs3Supported(this)
        setContentView(binding.root)
        // Must run before bindClickListeners, whose wishlist binding is the first to touch the
        // lazy viewModel, so the factory receives product and sandboxArModel.
        readIntentExtras()
        bindClickListeners()
        if (!isSandboxMode()) {
            binding.bottomCard.product = product
        }
        // Starts in the loading state; arFragment is still null here, so only the spinner and hint
        // change.
        pausePlaneDetection()
        observeViewModel()
        // The result arrives on renderableLiveData, observed just above, whose non-null value
        // resumes plane detection.
        viewModel.loadArModel(this)
    }

    private fun bindClickListeners() {
        applyWindowInsets()
        // Each entry: clicked view, click handler and an optional error handler.
        val bindings = listOf(
            Triple(binding.backIcon, io.reactivex.functions.Consumer<Any> { onBackPressedDispatcher.onBackPressed() }, null),
            Triple(binding.closeIcon, io.reactivex.functions.Consumer<Any> { router.openMainActivity() }, null),
            Triple(
                binding.infoIcon,
                io.reactivex.functions.Consumer<Any> {
                    eventTracker.trackListScreen(Screen.AR)
                    captureScreenshot()
                },
                null,
            ),
            Triple(binding.bottomSheet.iconView, io.reactivex.functions.Consumer<Any> { onBackPressedDispatcher.onBackPressed() }, null),
            Triple(
                binding.bottomSheet.confirmButton,
                io.reactivex.functions.Consumer<Any> {
                    hideTutorial()
                    showInstructionsPanel()
                    eventTracker.trackScreenView(Screen.AR, "root")
                },
                null,
            ),
        )

        // throttleFirst runs a handler once per 300 ms window, so two taps 100 ms apart trigger it
        // once; every entry passes null, so errors go to Logger2.
        bindings.forEach { (view, onClick, onError) ->
            disposables.add(
                com.jakewharton.rxbinding2.view.RxView.clicks(view)
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .subscribe(onClick, onError ?: io.reactivex.functions.Consumer<Throwable> { Logger2.logThrowable(it) }),
            )
        }

        if (isSandboxMode().not()) {
            binding.bottomCard.bindWishlistButton(
                viewModel.wishListRepository.resolveArticleWishlistState(product),
                { view ->
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    viewModel.changeWishlistState()
                },
            )
            binding.bottomCard.setCartButtonClickListener { it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY); viewModel.addArticleToCart(searchQuery) }
            binding.bottomCard.setRelatedProductsItemClickListener(this)
            // Tapping the card toggles between expanded and collapsed; any other sheet state is
            // left unchanged.
            binding.bottomCard.setOnClickListener { view ->
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                BottomSheetBehavior.from(binding.bottomCard).apply {
                    when (state) {
                        BottomSheetBehavior.STATE_EXPANDED -> state = BottomSheetBehavior.STATE_COLLAPSED
                        BottomSheetBehavior.STATE_COLLAPSED -> state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }

        // The tutorial path records that onboarding was shown; its confirm button later calls
        // showInstructionsPanel, so both paths end at the instructions panel.
        if (arFeatureManager.shouldShowArOnboarding()) showTutorial() else showInstructionsPanel()

        // Share and cart controls stay hidden until hideInstructions shows them after placement.
        hideShareAndCart()
    }

    private fun showTutorial() {
        binding.backIcon.visibility = View.GONE
        binding.bottomSheet.root.visibility = View.VISIBLE
        arFeatureManager.recordArOnboardingShown()
    }

    private fun hideTutorial() {
        binding.bottomSheet.root.visibility = View.GONE
        binding.backIcon.visibility = View.VISIBLE
    }

    /**
     * Runs after a model is placed and on each plane update once an anchor exists.
     */
    private fun hideInstructions() {
        binding.actions.visibility = View.GONE
        if (isSandboxMode().not()) {
            binding.bottomCard.showWithAnimation()
        }
        showShareAndCart()
    }

    /**
     * Used at start and on variant selection; the state lasts until renderableLiveData delivers a
     * non-null model.
     */
    fun pausePlaneDetection() {
        planeDetectionPaused = true
        setLoadingVisible(true)
        setInstructionText(DrawableIds.arLoading, StyleIds.arLoadingModel)
        arFragment?.arSceneView?.planeRenderer?.isEnabled = false
    }

    fun resumePlaneDetection() {
        planeDetectionPaused = false
        setLoadingVisible(false)
        setInstructionText(DrawableIds.arScanSurface, StyleIds.arScanSurface)
        showArFragment()
        // Plane rendering returns only while nothing is anchored, so reloading a model after
        // placement keeps the plane grid hidden.
        if (!anchorPlaced) {
            arFragment?.arSceneView?.planeRenderer?.isEnabled = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because exactly one permission is requested; on denial
        // nothing happens.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            captureScreenshot()
        }
    }

    /**
     * Shows the loading state, then the view model loads the variant; its renderable replaces the
     * model on the existing node through the observer.
     */
    override fun onVariantSelected(sku: String) {
        pausePlaneDetection()
        lifecycleScope.launch {
            viewModel.onArVariatedProductClick(this@Home24ArActivity, sku)
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding.bottomSheet.root.visibility == View.VISIBLE) {
            eventTracker.trackScreenView(Screen.AR_TUTORIAL, "root")
        } else {
            eventTracker.trackScreenView(Screen.AR, "root")
        }

        if (::product.isInitialized) {
            eventTracker.trackProductView(product.toProductModel(), Screen.AR)
        }

        // Each OverlayMessageEvent on the bus builds a MessageOverlay with the event's type, title
        // and message.
        showPopupDisposable = rxBus.subscribe(OverlayMessageEvent::class.java) { event ->
            MessageOverlay.Builder(
                this,
                event.type,
            )
                .setTitleRes(event.titleRes)
                .setMessageRes(event.messageRes)
                .build()
        }
    }

    fun showInstructionsPanel() {
        binding.actions.visibility = View.VISIBLE
        binding.overlay.visibility = View.VISIBLE
        eventTracker.trackScreenView(Screen.AR, "root")
    }

    override fun onPause() {
        super.onPause()
        showPopupDisposable.dispose()
    }

    override fun onError(throwable: Throwable) {
        returnError(throwable)
    }

    /**
     * Once an anchor exists, every tracked update reruns hideInstructions; the tap hint is shown
     * unless a model is loading.
     */
    override fun onPlaneTracked() {
        if (anchorPlaced) {
            hideInstructions()
        }
        if (!planeDetectionPaused) {
            setInstructionText(DrawableIds.arTapToPlace, StyleIds.arTapToPlace)
        }
    }

    /**
     * showContent hides the card and share controls and shows the actions, so after placement they
     * come back only on the next onPlaneTracked.
     */
    override fun onTrackingPaused() {
        showContent()
        if (!planeDetectionPaused) {
            setInstructionText(DrawableIds.arScanSurface, StyleIds.arTrackingPaused)
        }
    }

    /**
     * Returns early when no article is passed, leaving product unset and searchQuery null.
     */
    private fun readIntentExtras() {
        sandboxArModel = intent.getStringExtra(SANDBOX_AR_MODEL_EXTRA)
        val sceneArticle = intent.getSerializableExtra(ARTICLE_EXTRA) as? PdpArticle ?: return
        this.product = sceneArticle
        this.searchQuery = intent.getStringExtra(SEARCH_QUERY_EXTRA)
    }

    /**
     * The tag lookup lets repeated calls from resumePlaneDetection reuse the fragment instead of
     * adding another one.
     */
    private fun showArFragment() {
        val fragmentTag = ArPlaneFragment::class.java.simpleName
        arFragment = supportFragmentManager.findFragmentByTag(fragmentTag) as ArPlaneFragment?
        if (arFragment == null) {
            arFragment = ArPlaneFragment()
            supportFragmentManager.beginTransaction().add(ViewIds.arFragmentContainer, arFragment!!, fragmentTag).commit()
        }
        attachTapListener()
    }

    /**
     * Without storage permission it requests it and returns; onRequestPermissionsResult calls it
     * again on grant.
     */
    private fun captureScreenshot() {
        if (hasStoragePermission().not()) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_REQUEST_CODE,
            )
            return
        }

        disableShareButton()
        val view: ArSceneView = arFragment?.arSceneView ?: return
        // The bitmap matches the scene view's size so PixelCopy fills it one to one.
        val screenShot: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The PixelCopy callback, including the file save, runs on this background thread, which
        // quits after either outcome.
        val handlerThread = HandlerThread("PixelCopy")
        handlerThread.start()

        PixelCopy.request(
            view,
            screenShot,
            { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    val intent = Intent(Intent.ACTION_SEND)
                    val filepathLocation = BitmapFileSaver.createImageFilePath(this)
                    BitmapFileSaver.saveBitmap(screenShot, filepathLocation)
                    val f = File(filepathLocation)
                    // The authority is the package name plus ".fileprovider";
                    // FLAG_GRANT_READ_URI_PERMISSION below lets the receiving app read the file.
                    val fileUri: Uri = FileProvider.getUriForFile(
                        this,
                        "$packageName.fileprovider",
                        f,
                    )

                    // The callback runs on the PixelCopy thread, so view changes are posted to the
                    // main looper.
                    Handler(Looper.getMainLooper()).post {
                        enableShareButton()
                    }

                    intent.data = fileUri
                    intent.type = "image/png"
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(intent, ""))
                } else {
                    Logger2.logWarning("Taking a frame with the view didn't succeed - something went wrong!")
                    Handler(Looper.getMainLooper()).post {
                        enableShareButton()
                    }
                }
                handlerThread.quitSafely()
            },
            Handler(handlerThread.looper),
        )
    }

    private fun setInstructionText(imageResId: Int, textResId: Int) {
        binding.logo.setImageResource(imageResId)
        binding.hint.setText(getString(textResId))
    }

    private fun showContent() {
        binding.bottomCard.visibility = View.GONE
        binding.actions.visibility = View.VISIBLE
        hideShareAndCart()
    }

    /**
     * Sets the tracking listener on every call; once anchored it adds no tap listener. The first
     * tap with a loaded model anchors it, then removes the listener and hides planes so only one
     * placement happens.
     */
    private fun attachTapListener() {
        arFragment?.listener = this
        if (anchorPlaced) return
        arFragment?.setOnTapArPlaneListener { hitResult, plane, motionEvent ->
            if (modelRenderable == null) {
                return@setOnTapArPlaneListener
            }
            anchorPlaced = true
            val anchor = hitResult.createAnchor()
            val anchorNode = AnchorNode(anchor)
            anchorNode.setParent(arFragment?.arSceneView?.scene)
            transformableNode = TransformableNode(arFragment?.transformationSystem)
            val node = transformableNode

            node?.apply {
                setParent(anchorNode)
                // Pinch scaling is off; the scale comes only from computeModelScale.
                scaleController.isEnabled = false
                select()
                attachModelToNode(this)
            }

            hideInstructions()
            arFragment?.setOnTapArPlaneListener(null)
            arFragment?.arSceneView?.planeRenderer?.isEnabled = false
        }
    }

    private fun observeViewModel() {
        // A null renderable keeps detection paused; a non-null one resumes it and, if already
        // placed, swaps the model on the node.
        viewModel.renderableLiveData.observe(this) { renderable ->
            modelRenderable = renderable
            if (renderable != null) {
                resumePlaneDetection()
            }

            transformableNode?.let { node ->
                attachModelToNode(node)
            }
        }

        // The count badge shows only above zero: 0 hides it, 3 shows "3".
        viewModel.cartQuantity.observe(this) { count ->
            binding.title.visibility = (count > 0).visibilityOf()
            binding.title.text = count.toString()
        }

        viewModel.wishlistAdded.observe(this) { inWishlist ->
            binding.bottomCard.setWishlistActive(inWishlist)
        }

        viewModel.variationImages.observe(this) { list ->
            binding.bottomCard.setRelatedProducts(list)
        }

        // Updates product outside sandbox mode so later tracking uses the current article; null
        // values are ignored.
        viewModel.articleLiveData.observe(this) { article ->
            if (isSandboxMode()) return@observe
            product = article ?: return@observe
            binding.bottomCard.product = article
        }

        viewModel.errorLiveData.observe(this) { throwable ->
            returnError(throwable)
        }
    }

    /**
     * The scale is set before BoxDimensionRenderer draws, and the returned unit type tells it how
     * to label dimensions.
     */
    private fun attachModelToNode(node: TransformableNode) {
        node.renderable = modelRenderable
        val type = computeModelScale(node, modelRenderable)
        BoxDimensionRenderer(this, node, type).drawDimensions()
        if (isSandboxMode().not()) {
            val productModel = product.toProductModel()
            eventTracker.trackProductView(productModel, Screen.AR)
        }
    }

    /**
     * Each margin is the system bar inset plus arInsetMargin; returning CONSUMED stops child views
     * from receiving the insets.
     */
    private fun applyWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.bottomSheet.iconView.updateLayoutParams<MarginLayoutParams> {
                topMargin = systemBars.top + resources.getDimensionPixelSize(DimenIds.arInsetMargin)
            }

            binding.actions.updateLayoutParams<MarginLayoutParams> {
                bottomMargin = systemBars.bottom + resources.getDimensionPixelSize(DimenIds.arInsetMargin)
            }

            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Any collision box axis above 10 gives scale 0.01 and Meters, e.g. 150×80×90 becomes
     * 1.5×0.8×0.9; otherwise scale 1 and Centimeters. A missing box counts as 0 and takes the
     * Centimeters path.
     */
    private fun computeModelScale(
        node: TransformableNode,
        modelRenderable: ModelRenderable?,
    ): BoxDimensionRenderer.DimensionType {
        val renderableSize: Vector3? = (modelRenderable?.collisionShape as? Box)?.size
        val isBigLength = (renderableSize?.x ?: 0f) > 10 || (renderableSize?.z ?: 0f) > 10 || (renderableSize?.y ?: 0f) > 10
        return if (isBigLength) {
            node.localScale = Vector3(0.01f, 0.01f, 0.01f)
            BoxDimensionRenderer.DimensionType.Meters
        } else {
            node.localScale = Vector3(1f, 1f, 1f)
            BoxDimensionRenderer.DimensionType.Centimeters
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        binding.progressBar.visibility = visible.visibilityOf()
        binding.progressBar.invalidate()
    }

    private fun disableShareButton() {
        binding.infoIcon.isEnabled = false
        setLoadingVisible(true)
    }

    /**
     * Decided only by whether SANDBOX_AR_MODEL_EXTRA was present.
     */
    private fun isSandboxMode() = sandboxArModel != null

    private fun hideShareAndCart() {
        listOf(
            binding.infoIcon,
            binding.topLayer,
        ).forEach {
            it.visibility = View.GONE
            it.invalidate()
        }
    }

    private fun showShareAndCart() {
        listOf(
            binding.infoIcon,
            binding.topLayer,
        ).forEach {
            it.visibility = View.VISIBLE
            it.invalidate()
        }
    }

    private fun enableShareButton() {
        binding.infoIcon.isEnabled = true
        setLoadingVisible(false)
    }

    /**
     * The caller reads the throwable from AR_VIEW_RESULT_THROWABLE_EXTRA in the activity result.
     */
    private fun returnError(throwable: Throwable) {
        val intent = Intent().apply {
            putExtra(AR_VIEW_RESULT_THROWABLE_EXTRA, throwable)
        }
        setResult(RESULT_FIRST_USER, intent)
        finish()
    }

    companion object {

        private const val PERMISSION_REQUEST_CODE = 110
        private const val ARTICLE_EXTRA = "ARTICLE_EXTRA"
        private const val SANDBOX_AR_MODEL_EXTRA = "SANDBOX_AR_MODEL_EXTRA"
        private const val SEARCH_QUERY_EXTRA = "SEARCH_QUERY_EXTRA"
        private const val AR_VIEW_RESULT_THROWABLE_EXTRA = "AR_VIEW_RESULT_THROWABLE_EXTRA"

        /**
         * A null article still writes the key, and readIntentExtras then returns before reading
         * searchQuery.
         */
        fun createIntent(context: Context, article: PdpArticle?, sandboxArModel: String?, searchQuery: String?): Intent {
            return Intent(context, Home24ArActivity::class.java).apply {
                putExtra(ARTICLE_EXTRA, article)
                putExtra(SANDBOX_AR_MODEL_EXTRA, sandboxArModel)
                putExtra(SEARCH_QUERY_EXTRA, searchQuery)
            }
        }

        /**
         * glEsVersion is a "major.minor" string parsed as a double, e.g. "3.2" passes and "2.0"
         * finishes the activity.
         */
        fun isGlEs3Supported(activity: Activity): Boolean {
            val openGlVersionString =
                (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).deviceConfigurationInfo
                    .glEsVersion
            if (openGlVersionString.toDouble() < 3.0) {
                Logger2.logError("Augmented Reality requires OpenGL ES 3.0 later")
                activity.finish()
                return false
            }
            return true
        }
    }
}
