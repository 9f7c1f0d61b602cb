/*
 * Sorts camera RTSP entries in ascending order of their code, using compareValues so the natural
 * ordering of the code's type decides.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.model.pendencies.PendencyCameraRTSPData

import kotlin.comparisons.compareValues

class CameraRtspCodeComparator<T> : Comparator<PendencyCameraRTSPData> {
   override fun compare(o1: PendencyCameraRTSPData, o2: PendencyCameraRTSPData): Int {
      return compareValues(o1.code, o2.code)
   }
}
