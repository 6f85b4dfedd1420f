package app.reviews

import app.reviews2.DistributionLineView
import presentation.base.ChildPresenterHost

/**
 * Presents one line of the rating distribution.
 */
interface DistributionLinePresenter : ChildPresenterHost<DistributionLineView>
