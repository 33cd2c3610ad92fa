/*
 * A Fragment base class that keeps a view binding only while its view exists: subclasses assign
 * bindingInflater, onCreateView builds the binding, and onDestroyView releases it.
 */
package com.norbelia.total.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class AGBaseBindingFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    val binding: VB
        get() = _binding!!
         /**
          * Must be assigned before onCreateView runs, or reading this lateinit property throws.
          */
         lateinit var bindingInflater: (LayoutInflater, ViewGroup?,
        Boolean) -> VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
