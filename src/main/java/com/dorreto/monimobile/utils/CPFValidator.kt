package com.dorreto.monimobile.utils

class CPFValidator {

    companion object {
        fun isValidCPF(value: String): Boolean {
            // Empty input is rejected here; other text without eleven digits fails the size check
            // below.
            if (value.isNotEmpty()) {

                // Remove all non-digit characters from the input
                val numericOnly = value.filter { it.isDigit() }

                // Convert the string to a list of integer digits
                val digits = numericOnly.map { it.toString().toInt() }

                // Check if the CPF number is valid (must have 11 digits)
                if (digits.size != 11) {
                    return false
                }

                // Check if all digits are the same
                val allDigitsAreSame = digits.all { it == digits[0] }
                if (allDigitsAreSame) {
                    return false
                }

                // Calculate the first verification digit
                var sum = 0
                // Weights run 1 to 9, so sum mod 11 gives the digit directly; a remainder of 10
                // maps to 0.
                for (i in 0..8) {
                    sum += digits[i] * (i + 1)
                }
                var verificationDigit1 = sum % 11
                if (verificationDigit1 >= 10) {
                    verificationDigit1 = 0
                }

                // Calculate the second verification digit
                sum = 0
                // Weights 0 to 8 on the first nine digits, plus the first check digit weighted 9,
                // give the second check digit.
                for (i in 0..8) {
                    sum += digits[i] * i
                }
                var verificationDigit2 = (sum + verificationDigit1 * 9) % 11
                if (verificationDigit2 >= 10) {
                    verificationDigit2 = 0
                }

                return digits[9] == verificationDigit1 && digits[10] == verificationDigit2
            }

            return false
        }
    }
}
