/*
 * Holds the optional review rating filter for a GraphQL input.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ArticleReviewFilters(
    val rating: Input<Int> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (this@ArticleReviewFilters.rating.defined) {
            writer.writeInt("rating", this@ArticleReviewFilters.rating.value)
        }
    }
}
