/*
 * Carries a customer request for a GraphQL input. The name is always written, and each of the five
 * optional fields is written only when its Input is defined.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CustomerRequest(
    val name: String,
    val orderNumber: Input<Locale2> = Input.absent(),
    val name_: Input<String> = Input.absent(),
    val email: Input<String> = Input.absent(),
    val customCustomerNumber: Input<String> = Input.absent(),
    val message: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeString("name", this@CustomerRequest.name)
        if (this@CustomerRequest.orderNumber.defined) {
            // orderNumber holds a Locale2 and is written as its raw value, so DE_AT goes out as
            // de_AT. Because of the safe call, a defined null writes null.
            writer.writeString("orderNumber", this@CustomerRequest.orderNumber.value?.rawValue)
        }
        if (this@CustomerRequest.name_.defined) {
            // name_ is written under its own key, separate from name.
            writer.writeString("name_", this@CustomerRequest.name_.value)
        }
        if (this@CustomerRequest.email.defined) {
            writer.writeString("email", this@CustomerRequest.email.value)
        }
        if (this@CustomerRequest.customCustomerNumber.defined) {
            writer.writeString("customCustomerNumber", this@CustomerRequest.customCustomerNumber.value)
        }
        if (this@CustomerRequest.message.defined) {
            writer.writeString("message", this@CustomerRequest.message.value)
        }
    }
}
