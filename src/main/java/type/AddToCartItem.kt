/*
 * Carries one cart line for a GraphQL input. The sku and quantity are always written.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AddToCartItem(
    val sku: String,
    val quantity: Int,
    val isPricedBySquareMeter: Input<Boolean> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeString("sku", this@AddToCartItem.sku)
        writer.writeInt("quantity", this@AddToCartItem.quantity)
        // Written only when defined; the default Input.absent() leaves the key out of the input.
        if (this@AddToCartItem.isPricedBySquareMeter.defined) {
            writer.writeBoolean("isPricedBySquareMeter", this@AddToCartItem.isPricedBySquareMeter.value)
        }
    }
}
