/*
 * Defines the GetUserProfile query and parses its response into Data, which holds a non-null user.
 * UserMapper starts parsing at Data.fromReader, which reads the user object into User2. User2 then
 * reads __typename and passes the same reader on to Fragments, which builds fragment.UserData.
 * Marshalling walks the same path in the same order, so each class's allFields entries serve both
 * reading and writing.
 */
package queries

import fragment.UserData
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Takes no variables and fetches the user through the fragment.UserData fragment. The whole profile shape
 * comes from that fragment.
 */
class GetUserProfileQuery :
		BaseQuery<GetUserProfileQuery.Data, GetUserProfileQuery.Data, Operation.Variables>
{

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString
	{
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = UserMapper()

	override fun name() = OPERATION_NAME

	/**
	 * The shared empty variables object is enough, because the document declares no variables.
	 */
	override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

	override fun wrapData(data: Data?): Data? = data

	class Data(val user: User2) : Operation.Data
	{
		override fun marshaller(): ResponseFieldMarshaller
		{
			return ResponseFieldMarshaller {
				// user is non-null, so an object is always written under the "user" key, and it is
				// produced by User2's own marshaller.
				it.writeObject(allFields[0], user.marshaller())
			}
		}

		override fun toString() = "Data(user=$user)"

		override fun equals(other: Any?): Boolean
		{
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as Data

			return user == other.user
		}

		override fun hashCode(): Int = user.hashCode()

		companion object DataCompanion
		{
			// The false flag marks user as required. fromReader also asserts it with !!, so a null
			// or missing user makes parsing throw a NullPointerException instead of returning
			// Data.
			val allFields: Array<ResponseField> = arrayOf(
					ResponseField.forObject(
							"user",
							"user",
							null,
							false,
							null
					)
			)

			fun fromReader(reader: ResponseReader): Data
			{
	            return Data(
						reader.readObject<User2>(allFields[0]) { reader ->
							User2.fromReader(reader)
						}!!
	            )
			}
		}
	}

	/**
	 * Reading order matters: __typename is read first, then the fragment.UserData fragment is parsed from
	 * the same reader into Fragments.
	 */
	data class User2(val typename: String, val fragments: User2.Fragments)
	{
		/**
		 * Writes __typename before the fragment fields, matching the order in which
		 * UserCompanion.fromReader reads them.
		 */
		fun marshaller(): ResponseFieldMarshaller
		{
			return ResponseFieldMarshaller {
				it.writeString(allFields[0], typename)
				fragments.marshaller().marshal(it)
			}
		}

		override fun toString() = "User(__typename=$typename, fragments=$fragments)"

		/**
		 * userData is parsed from the same user object that __typename came from, not from a
		 * nested response key.
		 */
		data class Fragments(val userData: fragment.UserData)
		{
			fun marshaller(): ResponseFieldMarshaller
			{
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(userData.marshaller)
				}
			}

			companion object FragmentsCompanion
			{
				val allFields: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null)
				)

				// readFragment is given the single forFragment entry. The !! turns a fragment that
				// comes back null into a NullPointerException.
				fun fromReader(reader: ResponseReader): User2.Fragments
				{
					return reader.run {
						Fragments(
								readFragment<fragment.UserData>(allFields[0]) { reader ->
									fragment.UserData.fromResponse(reader)
								}!!
						)
					}
				}
			}
		}

		companion object UserCompanion
		{
			// Only allFields[0] is read or written by this class; both entries describe the same
			// required __typename string.
			val allFields: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

			// The !! makes a missing __typename throw before any fragment parsing starts. This
			// matches the field's non-optional flag.
			fun fromReader(reader: ResponseReader): User2
			{
				return reader.run {
					User2 (
							readString(allFields[0])!!,
							User2.Fragments.fromReader(this)
					)
				}
			}
		}
	}

	companion object
	{
		private const val OPERATION_ID = "7551d630bb5300d10bfb51009945d8f01910680b35576bd81e44fbf381891365"
		// The fragment aliases visitorHash as hash, so the response key fragment.UserData reads is "hash".
		// alteRia is a nested object with its own __typename.
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
		  """
	        query GetUserProfile {
	          user {
	            __typename
	            ...UserData
	          }
	        }
	        fragment UserData on User {
	          __typename
	          uid
	          email
	          firstName
	          lastName
	          gender
	          hash: visitorHash
	          type
	          birthDate
	          zipCode
	          alteRia {
	            __typename
	            status
	            code
	          }
	        }
	     """.trimIndent()
		)
		// name() returns this constant label; it must stay equal to the operation name declared in
		// QUERY_DOCUMENT.
		val OPERATION_NAME = object: OperationName {
			override fun name(): String {
				return "GetUserProfile"
			}
		}
	}



	/**
	 * The mapper holds no state; map forwards the whole response reader to Data.fromReader, so
	 * parsing always begins at the top-level user field.
	 */
	class UserMapper : ResponseFieldMapper<Data>
	{
		override fun map(responseReader: ResponseReader): Data {
			return Data.fromReader(responseReader)
		}
	}
}
