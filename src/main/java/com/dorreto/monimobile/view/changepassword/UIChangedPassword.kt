/*
 * Confirmation page of the password change, which only inflates its data-bound layout.
 */
package com.dorreto.monimobile.view.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUichangePasswordChangedBinding

class UIChangedPassword : Fragment() {

    private var binding: FragmentUichangePasswordChangedBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uichange_password_changed, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view be freed while the fragment itself lives on
        // in the pager.
        binding = null
        super.onDestroyView()
    }
}
