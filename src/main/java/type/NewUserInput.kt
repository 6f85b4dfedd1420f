/*
 * Carries a registration request for a GraphQL input. The seven required fields are always
 * written, and the two optional ones only when defined.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The GraphQL input RegisterRequest_v2.
 */
data class NewUserInput(
    val gender: Gender2,
    val firstname: String,
    val lastname: String,
    val email: String,
    val password: String,
    val locale: Locale2,
    val fromDevice: DevicePlatform,
    val shouldReceiveNewsletter: Input<Boolean> = Input.absent(),
    val referral: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeString("gender", this@NewUserInput.gender.rawValue)
        writer.writeString("firstname", this@NewUserInput.firstname)
        writer.writeString("lastname", this@NewUserInput.lastname)
        writer.writeString("email", this@NewUserInput.email)
        // The password is written as plain text into the input, like the other strings.
        writer.writeString("password", this@NewUserInput.password)
        writer.writeString("locale", this@NewUserInput.locale.rawValue)
        writer.writeString("fromDevice", this@NewUserInput.fromDevice.rawValue)
        // When newsletter consent is absent, the key is left out rather than sent as false.
        if (this@NewUserInput.shouldReceiveNewsletter.defined) {
            writer.writeBoolean("shouldReceiveNewsletter", this@NewUserInput.shouldReceiveNewsletter.value)
        }
        if (this@NewUserInput.referral.defined) {
            writer.writeString("referral", this@NewUserInput.referral.value)
        }
    }
}
