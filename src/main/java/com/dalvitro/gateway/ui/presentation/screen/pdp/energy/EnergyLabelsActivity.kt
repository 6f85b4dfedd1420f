/*
 * Full-screen list of energy label images. The caller passes the image addresses through
 * newIntent, and onCreate reads them back and shows them in a vertical list. A debounced click on
 * the included button navigates back through the presenter, and that click subscription is kept in
 * the base activity's disposables.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.energy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.gateway.ui.presentation.base.BaseMvvmActivity
import app.ui.binding.RecyclerWithIncludeBinding
import logging.Logger2
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class EnergyLabelsActivity : BaseMvvmActivity<EnergyLabelsPresenter>() {

    override fun createRouter(): EnergyLabelsPresenter = EnergyLabelsPresenter(this)

    private val trackingName = "undefined"

    private val binding: RecyclerWithIncludeBinding by lazy(LazyThreadSafetyMode.NONE) {
        RecyclerWithIncludeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity must be started through newIntent; without this extra, the non-null cast
        // throws.
        val imageUrls = intent.getSerializableExtra(KEY_IMAGE_URLS) as ArrayList<String>
        setContentView(binding.root)

        binding.recyclerView.run {
            val listAdapter = ImageUrlAdapter(imageUrls.toList())
            adapter = listAdapter
            val layoutManager = LinearLayoutManager(this@EnergyLabelsActivity)
            layoutManager.orientation = RecyclerView.VERTICAL
            this.layoutManager = layoutManager
        }

        disposables.add(
            RxView.clicks(binding.includedLayout.buttonView)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        router.navigateBack()
                    },
                    { throwable ->
                        Logger2.w(throwable)
                    }
                )
        )
    }

    companion object {
        private const val KEY_IMAGE_URLS = "KEY_IMAGE_URLS"

        fun newIntent(context: Context, imageUrls: List<String>): Intent {
            val intent = Intent(context, EnergyLabelsActivity::class.java)
            // Copied into an ArrayList because putExtra needs a Serializable type, and the List
            // interface is not one.
            intent.putExtra(KEY_IMAGE_URLS, ArrayList(imageUrls))
            return intent
        }
    }
}
