package app.content

import r4.p_2

/**
 * Writes OpeningHoursSpecification entries in list order.
 */
internal object ListItemWriterOpeningHoursSpecification : (List<ContentFragments.OpeningHoursSpecification?>?, p_2.b_2) -> Unit {
    /**
     * A null list produces no writes at all.
     */
    fun writeList(list: List<ContentFragments.OpeningHoursSpecification?>?, listItemWriter: p_2.b_2) {
        // Each element gives exactly one write call, null included, so the written count equals
        // list size.
        list?.forEach { value ->

            listItemWriter.b(value?.marshaller())
        }
    }

    /**
     * Same behaviour as writeList.
     */
    override fun invoke(list: List<ContentFragments.OpeningHoursSpecification?>?, listItemWriter: p_2.b_2) {
        writeList(list, listItemWriter)
    }
}
