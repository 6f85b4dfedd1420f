/*
 * Builds an ArticlesNavigation from a ResponseReader through ArticlesNavigation.mapper.read; the
 * object serves as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadArticlesNavigationAdapter : (ResponseReader) -> ArticlesNavigation {
  override fun invoke(reader: ResponseReader): ArticlesNavigation =
      ArticlesNavigation.mapper.read(reader)
}
