/*
 * Declares the class RetrofitService with no members or behavior.
 */
package com.dorreto.monimobile.utils

class RetrofitService
