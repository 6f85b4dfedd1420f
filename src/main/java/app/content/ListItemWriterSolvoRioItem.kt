package app.content

import r4.p_2

/**
 * Elements here are non-null, unlike the other list writers.
 */
internal object ListItemWriterSolvoRioItem : (List<ContentFragments.SolvoRioItem>?, p_2.b_2) -> Unit {
    /**
     * A null list writes nothing.
     */
    fun writeList(list: List<ContentFragments.SolvoRioItem>?, listItemWriter: p_2.b_2) {
        // No null check on elements, because the element type rules nulls out.
        list?.forEach { value ->

            listItemWriter.b(value.marshaller())
        }
    }

    /**
     * Same behaviour as writeList.
     */
    override fun invoke(list: List<ContentFragments.SolvoRioItem>?, listItemWriter: p_2.b_2) {
        writeList(list, listItemWriter)
    }
}
