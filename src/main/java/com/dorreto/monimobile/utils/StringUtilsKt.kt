package com.dorreto.monimobile.utils

// String extensions - begin

fun String.fillWithBlank(size: Int): String =
    this.padStart(size, ' ')

public fun String.removeSentenceFromRawText(startWith: String, separator: String = ";"): String {
    if (this.contains(startWith)) {
        var indexOf = -1
        // Only the first sentence starting with startWith, after trimming, is removed. The join
        // puts back the original separator between the remaining pieces.
        this.split(separator).toMutableList().let {
            it.forEachIndexed { index, sentence ->
                if (sentence.trim().startsWith(startWith) && indexOf == -1)
                    indexOf = index
            }
            // When startWith appears but no sentence starts with it, the pieces are rejoined
            // unchanged.
            if (indexOf > -1)
                it.removeAt(indexOf)
            return it.joinToString(separator)
        }
    }
    return this
}

/**
 * Allows one leading minus sign. An empty string is not valid.
 */
fun String.isValidHex(): Boolean = "-?[0-9a-fA-F]+".toRegex().matches(this)

/**
 * Drops the line breaks (\n and \r) at the start; "\n\n5 - Hall" gives "5 - Hall".
 */
fun String.removeLeadingLineBreaks(): String = this.trimStart('\n', '\r')

// String extensions - end
