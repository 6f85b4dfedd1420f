/*
 * Sends an argument-free GraphQL mutation that calls optOutOfAlteRia and keeps whatever it returns
 * in an untyped Data holder. No variables are sent. The reply is read as a nullable custom scalar
 * of kind VOID, so its value is decided by the adapter for that scalar and may be null. Data's
 * marshaller writes the value back through its own RESPONSE_FIELDS entry, which is built with the
 * same arguments as the field in responseFieldMapper.
 */
package queries

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString
import type.CustomScalar

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveEmptyParenthesisFromAnnotationEntry", "RemoveExplicitTypeArguments", "LocalVariableName", "RedundantSetter", "PropertyName", "RemoveRedundantQualifierName", "SpellCheckingInspection", "LocalVariableName", "MemberVisibilityCanBePrivate", "UNUSED_EXPRESSION")
class OptOutToAlteRiaMutation() : BaseMutation<OptOutToAlteRiaMutation.Data, OptOutToAlteRiaMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Builds the field description on each call and reads it typed as Any, so the value is whatever
   * the VOID scalar adapter yields; the field is nullable, so a null result is accepted.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
          Data(responseReader.readCustomType<Any>(ResponseField.forCustomType("optOutOfAlteRia",
              "optOutOfAlteRia", null, true, CustomScalar.VOID, null) as ResponseField.CustomTypeField))
      }

  override fun name(): OperationName = OPERATION_NAME2

  /**
   * The document declares no variables, so the shared empty set is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun wrapData(data: Data?): Data? = data

  companion object {
    const val OPERATION_ID: String =
        "b1b8cefd79e5e75b075b2df5f2233625f138b3d7ba5eaf1ac4b0b189d76148b1"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation OptOutToAlteRia {
      |  optOutOfAlteRia
      |}
      """.trimMargin())

    val OPERATION_NAME2: OperationName = object : OperationName {
      override fun name(): String = "OptOutToAlteRia"
    }
  }

  /**
   * Typed Any? because the VOID scalar has no fixed Kotlin type and may be null.
   */
  data class Data(
    val optOutOfAlteRia: Any?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, optOutOfAlteRia)
      }

    companion object {
      /**
       * Same field name, nullability and scalar type as the one read in responseFieldMapper, so
       * writing and reading use the same field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forCustomType("optOutOfAlteRia", "optOutOfAlteRia", null, true,
          CustomScalar.VOID, null)
      )
    }
  }
}
