package app.content

import r4.o_2

/**
 * Function-typed wrapper so LocationUrl parsing can be passed as a value.
 */
internal object LocationUrlReader : (o_2) -> ContentFragments.LocationUrl? {
    override fun invoke(reader: o_2): ContentFragments.LocationUrl? {

        // The result may be null.
        return ContentFragments.LocationUrl.invoke(reader)
    }
}
