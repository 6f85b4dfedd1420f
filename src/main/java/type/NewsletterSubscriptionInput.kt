/*
 * Carries a newsletter subscription for a GraphQL input. All three fields are required and always
 * written, with status sent as its raw value, so UNKNOWN__ would go out as that text.
 */
package type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The GraphQL input SubscriptionRequest_v2.
 */
data class NewsletterSubscriptionInput(
    val channel: String,
    val source: String,
    val status: SubscriptionStatus
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeString("channel", this@NewsletterSubscriptionInput.channel)
        writer.writeString("source", this@NewsletterSubscriptionInput.source)
        writer.writeString("status", this@NewsletterSubscriptionInput.status.rawValue)
    }
}
