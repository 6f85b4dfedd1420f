/*
 * Supplies popup rows for brand modes: the base ArrayAdapter fills the name view with each mode's
 * label, and getView adds the logo of the mode at the same position.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import app.brand.AppBrand as AppBrandMode
import app.res.LayoutIds
import app.res.ViewIds

class AppBrandModeAdapter(
    context: Context,
    private val appBrandModes: Array<AppBrandMode>
) : ArrayAdapter<String>(
    context,
    LayoutIds.appBrandModeItem,
    ViewIds.appBrandModeName,
    appBrandModes.map { context.getString(it.labelRes) }
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // The superclass labels were mapped from appBrandModes in the same order, so one position
        // indexes both; the item layout must contain this icon view, or the !! throws.
        view.findViewById<ImageView>(ViewIds.appBrandModeIcon)!!.setImageResource(appBrandModes[position].logoImage)
        return view
    }
}
