package state

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.model.ProductItem
import java.util.ArrayList

/**
 * options carries a java.util.ArrayList of ProductItem and navArgs carries a Bundle, both as
 * LiveData.
 */
interface OptionsStateSource {
    val options: LiveData<ArrayList<ProductItem>>
    val navArgs: LiveData<Bundle>
}
