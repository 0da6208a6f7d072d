/*
 * Adds a view binding of any type, kept next to the item view passed to BaseViewHolder.
 */
package com.telsaria.disdai.fragment

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseBindViewHolder<VB>(var binding: VB, view: View) :
    BaseViewHolder(
        view
    )
