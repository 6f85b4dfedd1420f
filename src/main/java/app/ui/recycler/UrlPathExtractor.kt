package app.ui.recycler

/**
 * Extracts url path from url
 */
internal fun String.extractPath(): String = replace("http://", "")
    .replace("https://", "")
    .split("/")
    .let { if(it.size > 1) "/" + it.reduceIndexed { index, acc, s -> if(index == 1) s else "$acc/$s" } else "" }
