package type

import com.apollographql.apollo.api.ScalarType

/**
 * The custom scalars of the schema: Time travels as its ISO text, Void carries no value.
 */
enum class CustomScalar : ScalarType {
    TIME {
        override fun typeName(): String = "Time"

        override fun className(): String = "kotlin.String"
    },

    VOID {
        override fun typeName(): String = "Void"

        override fun className(): String = "kotlin.Any"
    }
}
