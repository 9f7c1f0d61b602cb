/*
 * Exposes a MainActivity as a function returning it as an AppCompatActivity.
 */
package com.dorreto.monimobile.view.main

import androidx.appcompat.app.AppCompatActivity

class ActivityProvider(private val activity: MainActivity) : () -> AppCompatActivity {
  override fun invoke(): AppCompatActivity = activity
}
