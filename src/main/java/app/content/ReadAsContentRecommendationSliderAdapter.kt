package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> AsContentRecommendationSlider function
 * value.
 */
internal object ReadAsContentRecommendationSliderAdapter : (ResponseReader) -> AsContentRecommendationSlider {
  override fun invoke(reader: ResponseReader): AsContentRecommendationSlider =
      AsContentRecommendationSlider.read(reader)
}
