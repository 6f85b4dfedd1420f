/*
 * Turns Apollo responses for the wishlist query and the add and remove mutations into plain lists
 * of domain articles. Each extension walks the nullable response chain down to the article list
 * and maps each article's base-article fragment through the common mapToDomain, so a null at any
 * level gives an empty list rather than an error. The two JvmName annotations give distinct JVM
 * names, since type erasure makes all three receivers the same Response type.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.wishlist

import com.apollographql.apollo.api.Response
import com.dalvitro.android.data.network.api.implementation.apollo.common.mapToDomain
import com.dalvitro.android.domain.entity.article.Article
import queries.AddToWishlistMutation
import queries.RemoveFromWishlistMutation
import queries.WishlistQuery

@JvmName("ResponseGetWishlistQueryData")
fun Response<WishlistQuery.Data>.mapToDomain(): List<Article> {
    val result = ArrayList<Article>()

    data?.user?.let { user ->
        user.wishlist?.let { wishlist ->
            wishlist.articles?.let { articles ->
                for (article in articles) {
                    result.add(article.fragments.baseArticle.mapToDomain())
                }
            }
        }
    }

    // toList hands back a new read-only list, so callers cannot add to the working ArrayList.
    return result.toList()
}

@JvmName("ResponseAddToWishlistMutationData")
fun Response<AddToWishlistMutation.Data>.mapToDomain(): List<Article> {
    val result = ArrayList<Article>()

    // The add mutation's generated types are read through getter calls, but the null handling
    // matches the other two mappings.
    data?.getAddArticleToWishlist()?.let { articleWishlist ->
        articleWishlist.getArticles()?.let {
            for (article in it) {
                result.add(article.getFragments().getBaseArticle().mapToDomain())
            }
        }
    }

    return result.toList()
}

fun Response<RemoveFromWishlistMutation.Data>.mapToDomain(): List<Article> {
    val result = ArrayList<Article>()

    data?.removeArticleFromWishlist?.let { articleWishlist ->
        articleWishlist.articles?.let {
            for (article in it) {
                result.add(article.fragments.baseArticle.mapToDomain())
            }
        }
    }

    return result.toList()
}
