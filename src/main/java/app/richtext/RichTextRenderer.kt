/*
 * Turns a JSON array of rich-text blocks into one styled SpannedString for a TextView.
 * buildSpannedText parses the blocks and merges runs of ordered-list blocks. For each block,
 * applyBlockStyle adds block-wide styling or prefix text, and applySpans then maps the inline
 * spans onto the same builder. The segments are joined with blank lines. Span offsets from the
 * JSON refer to the raw block text, so applySpans shifts them for any prefix and for newlines it
 * inserts itself. Highlight spans and image loading also act on the TextView passed in, and link
 * spans call back through onUrlClickAction.
 */
package app.richtext

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.DrawableMarginSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import logging.Logger2
import org.json.JSONArray
import app.resources4.AppIcons
import app.resources4.ColorIds
import app.resources4.ColorResources

class RichTextRenderer(
  private val context: Context,
  gqlEncodedJson: String,
  private val textView: TextView,
  private val onUrlClickAction: (String) -> Unit
) {

  companion object {
    /**
     * Each array element becomes one RichTextParser; a malformed string makes the org.json parser
     * throw rather than return an empty list.
     */
    fun parse(gqlEncodedJson: String): List<RichTextParser> {
      val array = JSONArray(gqlEncodedJson)
      return List(array.length()) { index ->
        val jsonObject = array.getJSONObject(index)
        RichTextParser(jsonObject)
      }
    }

    /**
     * A block counts as blank when it has no texts or each text is whitespace or the literal "[]".
     * An empty array is therefore blank too, and any parse failure is logged and also reported as
     * blank.
     */
    fun isBlankText(gqlEncodedJson: String): Boolean {
      return try {
        parse(gqlEncodedJson)
          .all { richText ->
            richText.data.getTexts().orEmpty().all { it.text.isBlank() || it.text == "[]" }
          }
      } catch (
        @Suppress("TooGenericExceptionCaught") e: Exception
      ) {
        Logger2.error(e, "Error parsing rich text")
        true
      }
    }
  }

  private val encodedJson = gqlEncodedJson

  /**
   * Holds the result of buildSpannedText; it is never reset, so each call appends to what earlier
   * calls produced.
   */
  private var spannedText: SpannedString = SpannedString("")

  // Merges consecutive numbered list items into a single ordered list block.
  private fun groupNumberItems(richTextDatas: List<RichTextParser>): MutableList<RichTextParser> {
    val richTextDatasMutable = richTextDatas.toMutableList()
    var buffer = mutableListOf<RichText>()
    // Walks backwards so that removals do not shift indices still to be visited. Ordered-list
    // items are pulled out into buffer, and when a non-list block is reached they are reinserted
    // right after it as one block, reversed back to reading order. For example, [P, O1, O2, Q]
    // ends as [P, O(o1, o2), Q].
    for (i in richTextDatasMutable.size - 1 downTo 0) {
      if (i == richTextDatasMutable.size) continue
      if (richTextDatasMutable[i].data is RichTextParser.Block.OrderedListBlock) {
        buffer.addAll(
          (richTextDatasMutable[i].data as RichTextParser.Block.OrderedListBlock).texts
        )
        richTextDatasMutable.removeAt(i)
      } else if (buffer.size > 0) {
        richTextDatasMutable.add(
          i + 1, RichTextParser(RichTextParser.Block.OrderedListBlock(ArrayList(buffer.reversed())))
        )
        buffer.clear()
      }
    }
    // A run that reaches the start of the list has no block before it, so the merged block goes in
    // at index 0.
    if (buffer.size > 0) {
      richTextDatasMutable.add(
        0, RichTextParser(RichTextParser.Block.OrderedListBlock(ArrayList(buffer.reversed())))
      )
      buffer.clear()
    }
    return richTextDatasMutable
  }

  private fun applySpans(preProcessedText: RichTextBuilder): Spannable {

    // Holds raw-text indices at which HighlightedText spans inserted a newline. A later span moves
    // right by one for each such break, e.g. with a break at 4, a span 6..9 becomes 7..10 before
    // the shift is added.
    val breaks = mutableListOf<Int>()
    // A list item's bullet stands before the text, so the spans move by its length.
    val shift = preProcessedText.builder.length - preProcessedText.richText.text.length
    preProcessedText.richText.spans.forEach {
      val range = it.getRange()
      var start = shift + range.getStart() + breaks.count { b -> b <= range.getStart() }
      var end = shift + range.getEnd() + breaks.count { b -> b < range.getEnd() }
      when (val spanType = it.getType()) {
        is RichTextSpan.SpanType.Strong -> {
          preProcessedText.builder.setSpan(
            TextAppearanceSpan(context, ColorIds.strongText),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }

        is RichTextSpan.SpanType.Emphasis -> {
          preProcessedText.builder.setSpan(
            StyleSpan(Typeface.ITALIC),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }

        is RichTextSpan.SpanType.Subheading -> {
          preProcessedText.builder.setSpan(
            TextAppearanceSpan(context, ColorIds.subheadingText),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
          preProcessedText.builder.setSpan(
            RelativeSizeSpan(1.125f),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }

        is RichTextSpan.SpanType.Hyperlink -> {
          preProcessedText.builder.setSpan(
            ClickableUrlSpan(context, spanType.getUrl() ?: "", onUrlClickAction),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }

        is RichTextSpan.SpanType.HighlightedText -> {
          val builder = preProcessedText.builder
          val textLength = preProcessedText.richText.text.length

          // A highlight that is not at the very start gets a newline before it, so it begins its
          // own line; start and end then move past that inserted character.
          if (range.getStart() > 0) {
            builder.insert(start, "\n")
            breaks.add(range.getStart())
            start++
            end++
          }

          if (range.getOffsetDelta() < textLength - 1) {
            builder.insert(end, "\n")
            breaks.add(range.getEnd())
          }

          builder.setSpan(
            BackgroundColorSpan(context.getColor(ColorResources.highlightBackground)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )

          // When the highlight covers the whole raw text, the TextView itself also gets the
          // highlight colour and 24 px padding on every side, which changes the view rather than
          // the span.
          if (range.getStart() == 0 && range.getEnd() == textLength) {
            textView.setBackgroundColor(
              ContextCompat.getColor(
                textView.context,
                ColorResources.highlightBackground
              )
            )
            textView.setPadding(24, 24, 24, 24)
          }
        }

        is RichTextSpan.SpanType.CenterAligned -> {
          preProcessedText.builder.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }

        is RichTextSpan.SpanType.ListItemCustom -> {
          // applied in ListItem Block
        }

        else -> {
          // Only Unknown can reach this branch, since every other SpanType subclass has its own
          // case above.
          Logger2.warn(
            "RichText unmapped span type: ${(spanType as RichTextSpan.SpanType.Unknown).getTypeString()}"
          )
        }
      }
    }

    // The builder is returned as the segment, so the spans added here and by applyBlockStyle all
    // end up in it.
    return preProcessedText.builder
  }

  private fun applyBlockStyle(
    richTextData: RichTextParser,
    preProcessedText: RichTextBuilder
  ): RichTextBuilder {

    val block = richTextData.data

    val textLength = preProcessedText.richText.text.length

    when (block) {
      is RichTextParser.Block.HeadingBlock -> {
        // Higher levels render smaller: level 1 gives 1.375, level 2 gives 1.25 and level 4 gives
        // 1.0.
        val size = 1.5f - (block.level * 0.125f)
        preProcessedText.builder.setSpan(
          RelativeSizeSpan(size), 0, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        preProcessedText.builder.setSpan(
          TextAppearanceSpan(context, ColorIds.strongText),
          0,
          textLength,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }

      is RichTextParser.Block.ListItemBlock -> {
        // Only the first ListItemCustom span picks the icon: green gives the checkmark drawable,
        // and any other option gives the crossmark.
        val spans = block.text
          .spans
          .filter { it.getType() is RichTextSpan.SpanType.ListItemCustom }
        val options =
          spans.map { (it.getType() as RichTextSpan.SpanType.ListItemCustom).getOption() }
        if (options.firstOrNull() != null) {
          val customBullet = if (options.first() == RichTextSpan.CheckmarkType.GREEN_CHECKMARK) {
            context.getDrawable(AppIcons.greenCheckmark)
          } else {
            context.getDrawable(AppIcons.redCrossmark)
          }
          customBullet?.let {
            // No text bullet is inserted in this case, so the builder keeps the raw text length
            // and applySpans sees a shift of zero.
            preProcessedText.builder.setSpan(
              DrawableMarginSpan(it, 10),
              0,
              textLength - 1,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
          }
        } else {
          val bullet = "\u2022 "
          preProcessedText.builder.insert(0, bullet)
          // Only the bullet and its trailing space are enlarged and made bold, through the first
          // two characters.
          preProcessedText.builder.setSpan(
            RelativeSizeSpan(1.625f), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
          preProcessedText.builder.setSpan(
            StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }
      }

      is RichTextParser.Block.OrderedListBlock -> {
        val texts = block.texts
        var textNumbered = ""
        // This block's raw text is empty, so the numbered lines are the whole segment and carry no
        // inline spans; e.g. items a and b give "1. a \n2. b ".
        texts.forEachIndexed { index, text ->
          val newLine = if (index == texts.size - 1) "" else "\n"
          textNumbered += "${index + 1}. ${text.text} $newLine"
        }
        preProcessedText.builder.insert(0, textNumbered)
      }

      is RichTextParser.Block.ImageBlock -> {
        val windowWidth = Resources.getSystem().displayMetrics.widthPixels
        // Width is capped at the screen width and height is scaled by the same factor: 2000x1000
        // on a 1080 px screen gives 1080x540, while 800x400 stays 800x400. Without both sizes, the
        // height falls back to 1.
        val width = if (block.width != null && block.width!! <= windowWidth) {
          block.width!!
        } else {
          windowWidth
        }
        val height = if (block.width != null && block.height != null) {
          ((block.height!!.toFloat() / block.width!!) * width).toInt()
        } else 1

        val html = "<img src=\"${block.url}\">"
        // Html.fromHtml lets RichTextImageGetter supply the drawable at the computed size; the
        // result is then centred over the whole builder.
        preProcessedText.builder.insert(
          0,
          Html.fromHtml(
            html,
            Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
              or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
              or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
              or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
              or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
              or Html.FROM_HTML_MODE_COMPACT,
            RichTextImageGetter(context, textView, width, height),
            null
          )
        )
        preProcessedText.builder.setSpan(
          AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
          0,
          preProcessedText.builder.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }

      is RichTextParser.Block.TextBlock -> {
        // A TextBlock adds an empty segment and is only logged.
        Logger2.warn("RichText unmapped component type: ${block.text}")
      }

      is RichTextParser.Block.ParagraphBlock -> {
        // do nothing here
      }
    }

    return preProcessedText
  }

  fun buildSpannedText(): SpannedString {
    var richTextDatas = parse(encodedJson)
    richTextDatas = groupNumberItems(richTextDatas = richTextDatas)

    richTextDatas.forEach { richTextData ->
      val block = richTextData.data
      // Only paragraph, heading and list-item blocks carry their own text; the other blocks start
      // empty and get any content from applyBlockStyle.
      val richText = when (block) {
        is RichTextParser.Block.ParagraphBlock -> block.text
        is RichTextParser.Block.HeadingBlock -> block.text
        is RichTextParser.Block.ListItemBlock -> block.text
        is RichTextParser.Block.OrderedListBlock -> RichText(text = "", spans = arrayListOf())
        is RichTextParser.Block.ImageBlock -> RichText(text = "", spans = arrayListOf())
        is RichTextParser.Block.TextBlock -> RichText(text = "", spans = arrayListOf())
      }
      val preProcessedText = RichTextBuilder(richText)
      val styledText = applyBlockStyle(richTextData, preProcessedText)
      val segment = applySpans(styledText)

      // Blocks after the first are preceded by a blank line unless their segment is empty, so an
      // unmapped TextBlock adds nothing at all.
      val separator = if (richTextDatas.indexOf(richTextData) > 0 && segment.isNotEmpty()) {
        "\n\n"
      } else {
        ""
      }

      // TextUtils.concat keeps the spans of each piece, so styling from earlier segments survives
      // the join.
      spannedText = TextUtils.concat(spannedText, separator, segment) as SpannedString
    }
    return spannedText
  }
}
