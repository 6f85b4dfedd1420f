/*
 * Checks setRichText, which turns a JSON array of typed text blocks into one Spanned text in a
 * TextView. The tests compare the joined string, then check that each span still covers the words
 * its block's offsets named after prefixes and line breaks were inserted. A plain Application
 * keeps the app's own startup out of these tests.
 */
package app.richtext

import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// content pages' rich text, as the server sends it, shown in a text view
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RichTextTest {
    @Test
    fun blocksBecomeOneTextWithNumberedListsAndLinks() {
        val json = """[{"type":"heading2","text":"Pflege"},{"type":"o-list-item","text":"Abstauben"},{"type":"o-list-item","text":"Ölen"},
            {"type":"list-item","text":"Weich"},{"type":"paragraph","text":"Mehr im Shop","spans":[{"start":8,"end":12,"type":"hyperlink","data":{"url":"/moebel/"}}]}]"""
        val clicked = mutableListOf<String>()
        val view = TextView(RuntimeEnvironment.getApplication())

        view.setRichText(json) { clicked.add(it) }

        val text = view.text as Spanned
        // Headings and lists end in a blank line. Ordered items get "1. " and a trailing space,
        // unordered ones a bullet.
        assertEquals("Pflege\n\n1. Abstauben \n2. Ölen \n\n\u2022 Weich\n\nMehr im Shop", text.toString())
        val link = text.getSpans(0, text.length, ClickableUrlSpan::class.java).single()
        // Offsets 8 to 12 mark "Shop" in "Mehr im Shop". The span must land on the same word after
        // the earlier blocks are prepended.
        assertEquals("Shop", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        assertEquals("/moebel/", link.url)
    }

    @Test
    fun aListItemsLinkKeepsItsWordBehindTheBullet() {
        val json = """[{"type":"list-item","text":"Weich und warm","spans":[{"start":10,"end":14,"type":"hyperlink","data":{"url":"/warm/"}}]}]"""
        val view = TextView(RuntimeEnvironment.getApplication())

        view.setRichText(json) { }

        val text = view.text as Spanned
        val link = text.getSpans(0, text.length, ClickableUrlSpan::class.java).single()
        // Offsets 10 to 14 pick "warm" in "Weich und warm". The bullet and its space shift the
        // word by two, and the span must shift with it.
        assertEquals("warm", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
    }

    @Test
    fun aHighlightStandsOnItsOwnLineAndLaterSpansKeepTheirWords() {
        val json = """[{"type":"paragraph","text":"Heute Angebot morgen","spans":[{"start":6,"end":13,"type":"label","data":{"label":"highlighted-text"}},
            {"start":14,"end":20,"type":"hyperlink","data":{"url":"/morgen/"}}]}]"""
        val view = TextView(RuntimeEnvironment.getApplication())

        view.setRichText(json) { }

        val text = view.text as Spanned
        // The highlight gets a line break on each side. So "morgen", given as 14 to 20, ends up at
        // 16 to 22.
        assertEquals("Heute \nAngebot\n morgen", text.toString())
        val highlight = text.getSpans(0, text.length, BackgroundColorSpan::class.java).single()
        assertEquals("Angebot", text.substring(text.getSpanStart(highlight), text.getSpanEnd(highlight)))
        val link = text.getSpans(0, text.length, ClickableUrlSpan::class.java).single()
        assertEquals("morgen", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
    }
}
