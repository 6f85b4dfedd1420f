/*
 * Carries account fields for a GraphQL input and writes them through Apollo's field marshaller.
 * The four required fields are always written.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AccountInformation_v2(
    val firstName: String,
    val lastName: String,
    val gender: Gender2,
    val email: String,
    val dateOfBirthday: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeString("firstName", this@AccountInformation_v2.firstName)
        writer.writeString("lastName", this@AccountInformation_v2.lastName)
        // Gender is sent as its raw text, so UNKNOWN__ goes out as that literal.
        writer.writeString("gender", this@AccountInformation_v2.gender.rawValue)
        writer.writeString("email", this@AccountInformation_v2.email)
        // An absent birthday leaves the key out entirely; a defined Input writes its value.
        if (this@AccountInformation_v2.dateOfBirthday.defined) {
            writer.writeString("dateOfBirthday", this@AccountInformation_v2.dateOfBirthday.value)
        }
    }
}
