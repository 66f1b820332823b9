package com.synora.xinfadicommonlibrary.weiget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * Subclasses Banner with the view's three constructors and adds nothing; T is the item type and BA
 * is any BannerAdapter over T.
 */
class XFDBanner<T, BA : BannerAdapter<T, out RecyclerView.ViewHolder>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Banner<T, BA>(context, attrs, defStyleAttr)
