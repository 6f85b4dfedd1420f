/*
 * Marker interface that adds no members to DeepLinkContract.
 */
package navigation3

import app.core.di.DeepLinkContract

interface DeepLinkTarget : DeepLinkContract
