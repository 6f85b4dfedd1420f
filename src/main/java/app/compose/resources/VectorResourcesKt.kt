/*
 * Builds an ImageVector from a vector drawable XML parser and pairs it with the given
 * configuration flags, so that the result can be stored in an ImageVectorCache.
 */
package app.compose.resources

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import android.util.Xml
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException
import vectorparser.VectorParser
import vectorparser.XmlParserWrapper

/**
 * Parses a vector drawable XML into a cache entry valid for [changingConfigurations].
 */
@Throws(XmlPullParserException::class, IOException::class)
internal fun loadImageVector(
    theme: Resources.Theme,
    res: Resources,
    parser: XmlResourceParser,
    changingConfigurations: Int,
): ImageVectorCache.ImageVectorEntry {
    val attrs: AttributeSet = Xml.asAttributeSet(parser)
    val xmlParser = XmlParserWrapper(parser)
    val builder = VectorParser.parseRoot(xmlParser, res, theme, attrs)
    var type: Int
    var groupStackDepth = 0
    while (!VectorParser.isEnd(parser)) {
        // The value parseElement returns becomes the groupStackDepth for the next call, starting
        // from 0.
        type = VectorParser.parseElement(xmlParser, res, attrs, theme, builder, groupStackDepth)
        groupStackDepth = type
        // The parser advances after every element, which lets isEnd eventually stop the loop.
        parser.next()
    }
    return ImageVectorCache.ImageVectorEntry(builder.build(), changingConfigurations)
}
