/*
 * Checks CPFValidator.isValidCPF on masked and bare eleven-digit strings. Valid check digits
 * should pass. Altered digits, a repeated-digit number, wrong lengths and the empty string should
 * fail.
 */
package com.dorreto.monimobile.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CPFValidatorTest {

    @Test
    fun acceptsValidNumbersWithOrWithoutMask() {
        assertTrue(CPFValidator.isValidCPF("529.982.247-25"))
        assertTrue(CPFValidator.isValidCPF("52998224725"))
        // A first check digit of 10 becomes 0.
        assertTrue(CPFValidator.isValidCPF("123.456.789-09"))
    }

    @Test
    fun rejectsWrongCheckDigitsRepeatedDigitsAndWrongLengths() {
        // Differs from the first valid case only in its last check digit.
        assertFalse(CPFValidator.isValidCPF("529.982.247-26"))
        // Differs from the valid 123.456.789-09 only in its first check digit.
        assertFalse(CPFValidator.isValidCPF("123.456.789-19"))
        assertFalse(CPFValidator.isValidCPF("111.111.111-11"))
        assertFalse(CPFValidator.isValidCPF("5299822472"))
        assertFalse(CPFValidator.isValidCPF(""))
    }
}
