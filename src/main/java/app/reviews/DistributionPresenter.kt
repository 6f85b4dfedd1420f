package app.reviews

import presentation.base.ChildPresenterHost

/**
 * Presents the rating distribution of a product.
 */
interface DistributionPresenter : ChildPresenterHost<ReviewsDistributionContract>
