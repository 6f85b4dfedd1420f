package app.content

import r4.o_2

/**
 * Goes through the mapper property, not a companion invoke.
 */
internal object InstagramLinkReader : (o_2) -> ContentFragments.InstagramLink? {
    override fun invoke(reader: o_2): ContentFragments.InstagramLink? {

        // The result may be null.
        return ContentFragments.InstagramLink.mapper.invoke(reader)
    }
}
