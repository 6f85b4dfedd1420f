/*
 * Maps the result of the BaseStoreListItem GraphQL fragment into Kotlin objects and back, using
 * Apollo's response reader and marshaller types. The outer companion's fromResponse reads the four
 * top-level fields in FIELDS order. It hands the image and link sub-objects to the nested Image
 * and Link readers, and each of those reads its own __typename and then delegates to a Fragments
 * holder for the spread fragment. marshaller walks the same tree in the opposite direction,
 * writing each value with the same FIELDS descriptors, so reading and writing depend on matching
 * index positions in each FIELDS array.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import ip.TopTeaserImage

data class BaseStoreListItem2(
	val typename: String,
	val name: String?,
	val image: Image?,
	val link: Link?
) {
	/**
	 * Writes by FIELDS index, so the order here must match the descriptors; a null image or link
	 * writes a null object without calling a nested marshaller.
	 */
	fun marshaller(): ResponseFieldMarshaller {
		return ResponseFieldMarshaller { writer ->
			writer.writeString(FIELDS[0], this@BaseStoreListItem2.typename)
			writer.writeString(FIELDS[1], this@BaseStoreListItem2.name)
			writer.writeObject(FIELDS[2], this@BaseStoreListItem2.image?.marshaller())
			writer.writeObject(FIELDS[3], this@BaseStoreListItem2.link?.marshaller())
		}
	}

	override fun toString(): String {
		return "BaseStoreListItem(__typename=" + typename + ", name=" + name + ", image=" + image + ", link=" + link + ")"
	}

	data class Image(
		val typename: String,
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], this@Image.typename)
				// The fragment's fields go into the same writer as __typename, not into a nested
				// object, mirroring how fromResponse reads them from the same reader.
				fragments.marshaller().marshal(writer)
			}
		}

		override fun toString(): String {
			return "Image(__typename=" + typename + ", fragments=" + fragments + ")"
		}

		data class Fragments(
			val topTeaserImage: TopTeaserImage
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.topTeaserImage.marshaller()) }
			}

			companion object {
				private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
				/**
				 * The result of readFragment is asserted with !!, so a response without
				 * TopTeaserImage data throws NullPointerException instead of producing a partial
				 * Fragments.
				 */
				fun fromResponse(reader: ResponseReader): Fragments {
					return Fragments(
						reader.readFragment<TopTeaserImage>(FIELDS[0]) { TopTeaserImage.fromResponse(it) }!!
					)
				}
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)
			/**
			 * Reads __typename first, then passes the same reader to Fragments, which reads the
			 * spread fragment at the same level; a missing __typename throws.
			 */
			fun fromResponse(reader: ResponseReader): Image {
				return Image(
					reader.readString(FIELDS[0])!!,
					Fragments.fromResponse(reader)
				)
			}
		}
	}

	data class Link(
		val typename: String,
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], this@Link.typename)
				fragments.marshaller().marshal(writer)
			}
		}

		override fun toString(): String {
			return "Link(__typename=" + typename + ", fragments=" + fragments + ")"
		}

		data class Fragments(
			val contentLinkResponse: ContentLinkResponse
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.contentLinkResponse.marshaller()) }
			}

			companion object {
				private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
				/**
				 * ContentLinkResponse.map builds the value, and a null result throws through !!,
				 * as in the image fragment.
				 */
				fun fromResponse(reader: ResponseReader): Fragments {
					return Fragments(
						reader.readFragment<ContentLinkResponse>(FIELDS[0]) { ContentLinkResponse.map(it) }!!
					)
				}
			}
		}

		companion object {
			private val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)
			fun fromResponse(reader: ResponseReader): Link {
				return Link(
					reader.readString(FIELDS[0])!!,
					Fragments.fromResponse(reader)
				)
			}
		}
	}

	companion object {
		/**
		 * The boolean argument marks optionality: __typename is required and asserted with !! in
		 * fromResponse, while name, image and link may be null.
		 */
		private val FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forString("name", "name", null, true, null),
			ResponseField.forObject("image", "image", null, true, null),
			ResponseField.forObject("link", "link", null, true, null)
		)
		/**
		 * GraphQL text for this fragment; its selection set lists the same fields that
		 * fromResponse reads.
		 */
		val FRAGMENT_DEFINITION: String =
			"fragment BaseStoreListItem on ContentStoreShortInfo {\n  __typename\n  name\n  image {\n    __typename\n    ...TopTeaserImage\n  }\n  link {\n    __typename\n    ...ContentLinkResponse\n  }\n}"

		/**
		 * image and link come from readObject, with the nested fromResponse acting as the reader
		 * for each sub-object.
		 */
		fun fromResponse(reader: ResponseReader): BaseStoreListItem2 {
			return BaseStoreListItem2(
				reader.readString(FIELDS[0])!!,
				reader.readString(FIELDS[1]),
				reader.readObject<Image>(FIELDS[2]) { Image.fromResponse(it) },
				reader.readObject<Link>(FIELDS[3]) { Link.fromResponse(it) }
			)
		}
	}
}
