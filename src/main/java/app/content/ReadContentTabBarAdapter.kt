package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> ContentTabBar function value.
 */
internal object ReadContentTabBarAdapter : (ResponseReader) -> ContentTabBar {
  override fun invoke(reader: ResponseReader): ContentTabBar = ContentTabBar.read(reader)
}
