package com.norbelia.total.activity.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * AGBaseActivity whose content is a view binding, inflated with [inflater] in onCreate.
 */
open class AGBaseBindingActivity<VB : ViewBinding>(private val inflater: (LayoutInflater) -> VB) :
    AGBaseActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflater(layoutInflater)
        setContentView(binding.root)
    }
}
