/*
 * Holds the chooser title used when openMapView launches the maps intent.
 */
package com.dorreto.monimobile.utils

const val TITLE_MAPS = "Open maps"
