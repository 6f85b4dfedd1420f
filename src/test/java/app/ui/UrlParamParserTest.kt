package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

// the query of a deep link, read into the filters that the product list starts with
class UrlParamParserTest {
    @Test
    fun readsDecodedPairsAndGivesUpOnAMalformedQuery() {
        assertEquals(hashMapOf("color" to "grau|weiß", "order" to "price_desc"), UrlParamParser.parseQueryParamsSafe("color=grau%7Cwei%C3%9F&order=name&order=price_desc"))
        assertEquals(hashMapOf<String, String>(), UrlParamParser.parseQueryParamsSafe("color=grau&sale"))
    }
}
