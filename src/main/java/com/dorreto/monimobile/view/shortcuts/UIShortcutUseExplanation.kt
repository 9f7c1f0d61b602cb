package com.dorreto.monimobile.view.shortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorreto.monimobile.databinding.ShortcutUseExplanationBinding

/**
 * Page of the shortcut explanation dialog on how to use a shortcut: an animation on its own.
 */
class UIShortcutUseExplanation : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ShortcutUseExplanationBinding.inflate(inflater, container, false).root
    }
}
