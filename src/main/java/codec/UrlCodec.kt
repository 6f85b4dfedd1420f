package codec

import java.net.URLDecoder
import java.net.URLEncoder

/**
 * This text in URL form encoding (UTF-8).
 */
fun String.encode(): String = URLEncoder.encode(this, "UTF-8")

/**
 * This URL form encoded text decoded (UTF-8).
 */
fun String.decode(): String = URLDecoder.decode(this, "UTF-8")
