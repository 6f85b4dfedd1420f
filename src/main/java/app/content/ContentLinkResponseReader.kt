package app.content

import r4.o_2

/**
 * Unlike the sibling readers, this one's declared result is non-null.
 */
internal object ContentLinkResponseReader : (o_2) -> ContentLinkResponse {
    override fun invoke(reader: o_2): ContentLinkResponse {

        // Builds the response from the whole reader.
        return ContentLinkResponse.invoke(reader)
    }
}
