/*
 * showActivity packs the photo URL list and the start index into the intent. initView reads them
 * back into a ViewPager2 backed by PhotoAdapter. The adapter creates a match-parent ImageView for
 * each page and loads that page's URL into it.
 */
package com.synora.xinfadicommonlibrary.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.selrizo.commonlibrary.ext.loadImg

import com.synora.xinfadicommonlibrary.R
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDActivity

/**
 * Full-screen photos, one a page, opened at position.
 */
class DefaultPhotoDisplayActivity : BaseXFDActivity(R.layout.view_xfd_photo_display) {

    companion object {
        private const val PARAM_PHOTOS = "photos"
        private const val PARAM_POSITION = "position"

        fun showActivity(context: Context, photos: List<String>, position: Int = 0) {
            Intent(context, DefaultPhotoDisplayActivity::class.java).apply {
                // The extra takes an ArrayList, so any List is copied into one.
                putStringArrayListExtra(PARAM_PHOTOS, ArrayList(photos))
                putExtra(PARAM_POSITION, position)
            }.let(context::startActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // A missing extra becomes an empty list, which gives a pager with zero pages.
        val photos = intent.getStringArrayListExtra(PARAM_PHOTOS).orEmpty()
        findViewById<ViewPager2>(R.id.vpPhoto).apply {
            adapter = PhotoAdapter(photos)
            // false jumps straight to the page without animation; ViewPager2 clamps an index past
            // the end to the last page.
            setCurrentItem(intent.getIntExtra(PARAM_POSITION, 0), false)
        }
        // Runs only after the pager is set up and returns whatever the base class returns.
        return super.initView(savedInstanceState)
    }

    private class PhotoAdapter(private val photos: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

        /**
         * Loads the photo at this position, passing icon_xfd_img_default_seat as loadImg's second
         * argument.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).loadImg(photos[position], R.mipmap.icon_xfd_img_default_seat)
        }

        override fun getItemCount() = photos.size
    }
}
