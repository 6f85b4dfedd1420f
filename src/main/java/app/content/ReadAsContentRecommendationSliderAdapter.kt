/*
 * Builds an AsContentRecommendationSlider from a ResponseReader by delegating to
 * AsContentRecommendationSlider.read; the object itself is the function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadAsContentRecommendationSliderAdapter : (ResponseReader) -> AsContentRecommendationSlider {
  override fun invoke(reader: ResponseReader): AsContentRecommendationSlider =
      AsContentRecommendationSlider.read(reader)
}
