/*
 * A key function that maps every pendency to null.
 */
package com.dorreto.monimobile.view.pendencies

import com.dorreto.monimobile.model.pendencies.Pendency

internal object NullItemKey : (Pendency) -> Nothing? by { null }
