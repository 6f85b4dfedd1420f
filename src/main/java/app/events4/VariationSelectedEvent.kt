/*
 * Event that pairs a Variation with the chosen option, which may be null when no option is given.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.domain.entity.pdp.variations.Variation
import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption

class VariationSelectedEvent(
        val variation: Variation,
        val selectedOption: VariationGroupOption?
) : IRxEvent
