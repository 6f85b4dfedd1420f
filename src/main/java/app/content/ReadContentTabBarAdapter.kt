/*
 * Builds a ContentTabBar from a ResponseReader via ContentTabBar.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadContentTabBarAdapter : (ResponseReader) -> ContentTabBar {
  override fun invoke(reader: ResponseReader): ContentTabBar = ContentTabBar.read(reader)
}
