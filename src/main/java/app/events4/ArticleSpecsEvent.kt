/*
 * Event that carries a nullable list of article specs, so receivers must handle null.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.domain.entity.pdp.PdpArticle

class ArticleSpecsEvent(val specs: List<PdpArticle.Spec>?) : IRxEvent
