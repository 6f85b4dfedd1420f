/*
 * Reads and writes one product list filter from a GraphQL response as an immutable value tree. The
 * tree is a required type name plus two nullable variant views, one for range filters and one for
 * option filters, and the option view holds a list of Option entries. Parsing goes top down: the
 * companion map functions read from a ResponseReader, from the outer filter to a variant to each
 * option. Each marshaller writes the same tree back to a ResponseWriter. Every class keeps a
 * private array of ResponseField descriptors, and its map and marshaller use the same index for
 * the same field.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Either variant may be null. The companion map fills each one through a fragment descriptor whose
 * type condition names that concrete filter type.
 */
class ResponseFilter(
	val typename: String,
	val asProductListRangeFilter: AsProductListRangeFilter?,
	val asProductListOptionFilter: AsProductListOptionFilter?
) {
	/**
	 * A fresh marshaller is built on every access and captures this instance's values. The type
	 * name is written first, then each variant is delegated to its own marshaller, so a null
	 * variant hands null to writeFragment.
	 */
	val marshaller: ResponseFieldMarshaller
		get() = ResponseFieldMarshaller { writer ->
			writer.writeString(ResponseFilter.fields[0], typename)
			writer.writeFragment(asProductListRangeFilter?.marshaller)
			writer.writeFragment(asProductListOptionFilter?.marshaller)
		}

	/**
	 * The variants are compared with their own equals, so two filters are equal only when their
	 * nested option lists also match element by element and in order.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ResponseFilter) return false

		if (typename != other.typename) return false
		if (asProductListRangeFilter != other.asProductListRangeFilter) return false
		if (asProductListOptionFilter != other.asProductListOptionFilter) return false

		return true
	}

	override fun hashCode(): Int {
		var result = typename.hashCode()
		// An absent variant contributes 0 here, which keeps hashing consistent with equals for
		// null variants.
		result = 31 * result + (asProductListRangeFilter?.hashCode() ?: 0)
		result = 31 * result + (asProductListOptionFilter?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		// The type name is labelled __typename to mirror the GraphQL field it was read from.
		return "ResponseFilter(__typename=$typename, asProductListRangeFilter=$asProductListRangeFilter, asProductListOptionFilter=$asProductListOptionFilter)"
	}

	/**
	 * The range variant has required min and max bounds. The selected bounds and unit are
	 * nullable, which matches the optional flags at indices 5 to 7 of its descriptors.
	 */
	class AsProductListRangeFilter(
		val typename: String,
		val key: String,
		val name: String,
		val min: Int,
		val max: Int,
		val selectedMin: Int?,
		val selectedMax: Int?,
		val unit: String?
	) {
		/**
		 * Index i passed to the writer here must be the same descriptor that map reads at index i.
		 * Nullable values are passed through unchanged.
		 */
		val marshaller: ResponseFieldMarshaller
			get() = ResponseFieldMarshaller { writer ->
				writer.writeString(AsProductListRangeFilter.fields[0], typename)
				writer.writeString(AsProductListRangeFilter.fields[1], key)
				writer.writeString(AsProductListRangeFilter.fields[2], name)
				writer.writeInt(AsProductListRangeFilter.fields[3], min)
				writer.writeInt(AsProductListRangeFilter.fields[4], max)
				writer.writeInt(AsProductListRangeFilter.fields[5], selectedMin)
				writer.writeInt(AsProductListRangeFilter.fields[6], selectedMax)
				writer.writeString(
					AsProductListRangeFilter.fields[7], unit
				)
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is AsProductListRangeFilter) return false

			if (typename != other.typename) return false
			if (key != other.key) return false
			if (name != other.name) return false
			if (min != other.min) return false
			if (max != other.max) return false
			if (selectedMin != other.selectedMin) return false
			if (selectedMax != other.selectedMax) return false
			if (unit != other.unit) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + key.hashCode()
			result = 31 * result + name.hashCode()
			result = 31 * result + min.hashCode()
			result = 31 * result + max.hashCode()
			// Int hashes to its own value, so a null selectedMin and a selectedMin of 0 add the
			// same 0 at this step. For example, the result from the line above is multiplied by 31
			// and then 0 is added in both cases. equals still tells the two apart.
			result = 31 * result + (selectedMin?.hashCode() ?: 0)
			result = 31 * result + (selectedMax?.hashCode() ?: 0)
			result = 31 * result + (unit?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String {
			return "AsProductListRangeFilter(__typename=$typename, key=$key, name=$name, min=$min, max=$max, selectedMin=$selectedMin, selectedMax=$selectedMax, unit=$unit)"
		}

		companion object {
			/**
			 * The fourth argument marks a field as optional. Here only selectedMin, selectedMax
			 * and unit are optional.
			 */
			private val fields: Array<ResponseField> =
				arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("key", "key", null, false, null),
					ResponseField.forString("name", "name", null, false, null),
					ResponseField.forInt("min", "min", null, false, null),
					ResponseField.forInt("max", "max", null, false, null),
					ResponseField.forInt("selectedMin", "selectedMin", null, true, null),
					ResponseField.forInt("selectedMax", "selectedMax", null, true, null),
					ResponseField.forString("unit", "unit", null, true, null)
				)

			/**
			 * The values are read in descriptor order and passed positionally. The !! on indices 0
			 * to 4 throws NullPointerException when a required value comes back null, so no partly
			 * filled object is built.
			 */
			fun map(reader: ResponseReader): AsProductListRangeFilter {
				return AsProductListRangeFilter(
					reader.readString(fields[0])!!,
					reader.readString(fields[1])!!,
					reader.readString(fields[2])!!,
					reader.readInt(fields[3])!!,
					reader.readInt(fields[4])!!,
					reader.readInt(fields[5]),
					reader.readInt(fields[6]),
					reader.readString(fields[7])
				)
			}
		}
	}

	/**
	 * The options list itself is required, but each of its entries may be null.
	 */
	class AsProductListOptionFilter(
		val typename: String,
		val key: String,
		val name: String,
		val showIcon: Boolean?,
		val multiselect: Boolean?,
		val options: List<Option?>
	) {
		val marshaller: ResponseFieldMarshaller
			get() = ResponseFieldMarshaller { writer ->
				writer.writeString(AsProductListOptionFilter.fields[0], typename)
				writer.writeString(AsProductListOptionFilter.fields[1], key)
				writer.writeString(
					AsProductListOptionFilter.fields[2],
					name
				)
				writer.writeBoolean(AsProductListOptionFilter.fields[3], showIcon)
				writer.writeBoolean(AsProductListOptionFilter.fields[4], multiselect)
				// The options are written as a list field. WriteOptionsList then emits each entry
				// as a nested object.
				writer.writeList(
					AsProductListOptionFilter.fields[5],
					options,
					WriteOptionsList
				)
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is AsProductListOptionFilter) return false

			if (typename != other.typename) return false
			if (key != other.key) return false
			if (name != other.name) return false
			if (showIcon != other.showIcon) return false
			if (multiselect != other.multiselect) return false
			// List equality requires the same size and pairwise equal entries in the same order,
			// so reordering the options makes two filters unequal.
			if (options != other.options) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + key.hashCode()
			result = 31 * result + name.hashCode()
			result = 31 * result + (showIcon?.hashCode() ?: 0)
			result = 31 * result + (multiselect?.hashCode() ?: 0)
			result = 31 * result + options.hashCode()
			return result
		}

		override fun toString(): String {
			return "AsProductListOptionFilter(__typename=$typename, key=$key, name=$name, showIcon=$showIcon, multiselect=$multiselect, options=$options)"
		}

		companion object {
			/**
			 * The options descriptor is not optional, while showIcon and multiselect are.
			 */
			private val fields: Array<ResponseField> =
				arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("key", "key", null, false, null),
					ResponseField.forString("name", "name", null, false, null),
					ResponseField.forBoolean("showIcon", "showIcon", null, true, null),
					ResponseField.forBoolean("multiselect", "multiselect", null, true, null),
					ResponseField.forList("options", "options", null, false, null)
				)

			/**
			 * For each list item, readList calls OptionReaderWrapper. That wrapper reads a nested
			 * object through OptionReader, which ends in Option.map. The trailing !! rejects a
			 * response whose options list is null.
			 */
			fun map(reader: ResponseReader): AsProductListOptionFilter {
				return AsProductListOptionFilter(
					reader.readString(fields.get(0))!!,
					reader.readString(fields.get(1))!!,
					reader.readString(fields.get(2))!!,
					reader.readBoolean(fields.get(3)),
					reader.readBoolean(fields.get(4)),
					reader.readList(AsProductListOptionFilter.fields.get(5)) {
						OptionReaderWrapper(it)
					}!!
				)
			}

			// Writes each option's marshaller, or null for a missing option.
			private object WriteOptionsList: Function2<List<Option?>?, ResponseWriter.ListItemWriter, Unit> {
				override fun invoke(
					list: List<Option?>?,
					listItemWriter: ResponseWriter.ListItemWriter
				) {
					// A null list writes no items at all.
					list?.forEach { option ->
						listItemWriter.writeObject(option?.marshaller)
					}
				}
			}

			/**
			 * Adapts a list-item reader to object reading, so each element of the options list is
			 * parsed as a nested object.
			 */
			private object OptionReaderWrapper: Function1<ResponseReader.ListItemReader, Option> {
				override fun invoke(reader: ResponseReader.ListItemReader): Option {
					return reader.readObject(OptionReader)
				}
			}

			/**
			 * Parses a nested object with Option's own descriptors by delegating to its companion
			 * map.
			 */
			private object OptionReader: Function1<ResponseReader, Option> {
				override fun invoke(reader: ResponseReader): Option {
					return Option.Companion.map(reader)
				}
			}
		}
	}

	/**
	 * An option entry for a specific product list option filter.
	 */
	class Option(
		val typename: String,
		val key: String,
		val value: String,
		val numberOfArticles: Int,
		val imagePath: String?,
		val selected: Boolean
	) {
		/**
		 * The write order matches Option's descriptor indices 0 to 5. Only imagePath may be
		 * written as null.
		 */
		val marshaller: ResponseFieldMarshaller
			get() = ResponseFieldMarshaller {
				it.writeString(Option.fields.get(0), typename)
				it.writeString(Option.fields.get(1), key)
				it.writeString(Option.fields.get(2), value)
				it.writeInt(Option.fields.get(3), numberOfArticles)
				it.writeString(Option.fields.get(4), imagePath)
				it.writeBoolean(Option.fields.get(5), selected)
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Option) return false

			if (typename != other.typename) return false
			if (key != other.key) return false
			if (value != other.value) return false
			if (numberOfArticles != other.numberOfArticles) return false
			if (imagePath != other.imagePath) return false
			if (selected != other.selected) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + key.hashCode()
			result = 31 * result + value.hashCode()
			result = 31 * result + numberOfArticles.hashCode()
			result = 31 * result + (imagePath?.hashCode() ?: 0)
			// The flag is hashed as 1 or 0. For example, selected true turns the running value r
			// into 31 * r + 1. This stays consistent with equals because equal flags give equal
			// hashes.
			result = 31 * result + (if (selected) 1 else 0)
			return result
		}

		override fun toString(): String {
			return "Option(__typename=$typename, key=$key, value=$value, numberOfArticles=$numberOfArticles, imagePath=$imagePath, selected=$selected)"
		}

		companion object {
			/**
			 * Only imagePath is optional. The selected flag is required even though it is a
			 * Boolean.
			 */
			private val fields: Array<ResponseField> =
				arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("key", "key", null, false, null),
					ResponseField.forString("value", "value", null, false, null),
					ResponseField.forInt("numberOfArticles", "numberOfArticles", null, false, null),
					ResponseField.forString("imagePath", "imagePath", null, true, null),
					ResponseField.forBoolean("selected", "selected", null, false, null)
				)

			/**
			 * The !! on selected and on the first four fields throws NullPointerException when the
			 * reader returns null for them.
			 */
			fun map(reader: ResponseReader): Option {
				return Option(
					reader.readString(fields.get(0))!!,
					reader.readString(fields.get(1))!!,
					reader.readString(fields.get(2))!!,
					reader.readInt(fields.get(3))!!,
					reader.readString(fields.get(4)),
					reader.readBoolean(fields.get(5))!!
				)
			}
		}
	}

	companion object {
		/**
		 * Index 0 is the plain type name string. Indices 1 and 2 are fragment descriptors with the
		 * same name, and they differ only in the type condition naming ProductListRangeFilter or
		 * ProductListOptionFilter.
		 */
		private val fields: Array<ResponseField> =
			arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forFragment(
					"__typename",
					"__typename",
					listOf(
						ResponseField.Condition.typeCondition(arrayOf("ProductListRangeFilter"))
					)
				),
				ResponseField.forFragment(
					"__typename",
					"__typename",
					listOf(
						ResponseField.Condition.typeCondition(arrayOf("ProductListOptionFilter"))
					)
				)
			)
		/**
		 * The GraphQL text of the fragment. Its selections list the same fields as the descriptor
		 * arrays of the two variant classes and of Option, so changing one without the other puts
		 * reading and the query out of step.
		 */
		private val fragmentDefinition: String =
			"fragment ResponseFilter on ProductListFilter {\n  __typename\n  ... on ProductListRangeFilter {\n    key\n    name\n    min\n    max\n    selectedMin\n    selectedMax\n    unit\n  }\n  ... on ProductListOptionFilter {\n    key\n    name\n    showIcon\n    multiselect\n    options {\n      __typename\n      key\n      value\n      numberOfArticles\n      imagePath\n      selected\n    }\n  }\n}"

		/**
		 * First the required type name is read, then each fragment through its own descriptor, and
		 * each fragment's reader is passed to the matching variant's map. Both variant results are
		 * nullable.
		 */
		fun map(reader: ResponseReader): ResponseFilter {
			return ResponseFilter(
				reader.readString(fields.get(0))!!,
				reader.readFragment(fields.get(1)) { AsProductListRangeFilter.Companion.map(it) },
				reader.readFragment(fields.get(2)) { AsProductListOptionFilter.Companion.map(it) }
			)
		}
	}
}
