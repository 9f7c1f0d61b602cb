/*
 * Maps each hint severity to a pair of color resources: a container fill, and a matching
 * on-container color for content drawn over that fill.
 */
package com.dorreto.monimobile.ui.composable

import androidx.annotation.ColorRes
import com.dorreto.monimobile.R

enum class InnerHintCardType {
    Informative,
    Attention,
    Danger,
    Success;

    companion object {
        /**
         * Used for the border, icon tint and text. The when is exhaustive, so adding an enum
         * constant fails compilation until both mappings handle it.
         */
        @ColorRes
        fun onContainerColor(hintType: InnerHintCardType): Int =
            when (hintType) {
                Informative -> R.color.onInformativeContainerColor
                Attention -> R.color.onAttentionContainerColor
                Danger -> R.color.onDangerContainerColor
                Success -> R.color.onSuccessContainerColor
            }

        @ColorRes
        fun containerColor(hintType: InnerHintCardType): Int =
            when (hintType) {
                Informative -> R.color.informativeContainerColor
                Attention -> R.color.attentionContainerColor
                Danger -> R.color.dangerContainerColor
                Success -> R.color.successContainerColor
            }
    }
}
