package presentation.view

import android.content.Context
import android.view.View
import java.io.Serializable

/**
 * A view that can describe how to build itself again, so that a view history can recreate it.
 */
interface PresenterViewContract {

    fun createFactory(): ViewFactory<*>

    /**
     * Builds a new instance of the view.
     */
    abstract class ViewFactory<V : View> : Serializable {
        abstract fun createView(context: Context): V
    }
}
