/*
 * Checks that removeLeadingLineBreaks strips only the leading \r and \n characters, keeping later
 * breaks and other leading characters.
 */
package com.dorreto.monimobile.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class StringUtilsTest {

    @Test
    fun removeLeadingLineBreaksKeepsInnerOnes() {
        assertEquals("5 - Hall\nfundos", "\r\n\n5 - Hall\nfundos".removeLeadingLineBreaks())
        assertEquals(" 5", " 5".removeLeadingLineBreaks())
        assertEquals("", "\n\n".removeLeadingLineBreaks())
    }
}
