/*
 * Passes a page-loaded flag from a fragment to a listener through the Fragment Result API, both
 * sides using the key ContentPageResult. The fragment sends the result on its parent fragment
 * manager, so the listener must be registered on that same manager. The listener is tied to a
 * lifecycle owner and gets results only while that owner is at least started.
 */
package contentpage

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner

fun Fragment.setPageLoadedResult(value: Boolean) {
    setFragmentResult(
        "ContentPageResult",
        bundleOf("PageLoaded" to value)
    )
}

fun FragmentManager.observePageLoadedResult(
    lifecycleOwner: LifecycleOwner,
    pageLoaded: (Boolean) -> Unit
) {
    setFragmentResultListener(
        "ContentPageResult",
        lifecycleOwner
    ) { requestKey, result ->
        onPageLoadedResult(pageLoaded, requestKey, result)
    }
}

private fun onPageLoadedResult(
    pageLoaded: (Boolean) -> Unit,
    requestKey: String,
    result: Bundle
) {
    // Results with any other key are ignored, and a missing PageLoaded entry reads as false.
    when (requestKey) {
        "ContentPageResult" -> pageLoaded.invoke(result.getBoolean("PageLoaded"))
        else -> Unit
    }
}
