package com.mellavex.android.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import moxy.MvpAppCompatFragment

// A Moxy fragment whose view is its layout inflated through data binding
abstract class BaseBindingFragment<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : MvpAppCompatFragment() {

    protected lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }
}
