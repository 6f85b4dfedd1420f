/*
 * A child-presenter host over a VariationView, further typed by a VariationGroupOption parameter.
 */
package variations

import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption
import presentation.base.ChildPresenterHost

interface VariationContract<V : VariationView<*, *>, O : VariationGroupOption> : ChildPresenterHost<V>
