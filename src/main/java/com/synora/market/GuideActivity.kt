/*
 * Shows a swipeable run of five full-screen guide images once, then hands off to MainActivity.
 * initView first checks AppUserYinSiDialogAgreeRecord. If agreement is missing, it shows
 * UserYinSiDialog, and next() runs only from that dialog's callback, after agreement is recorded
 * and the application setup is retried. next() either skips straight to MainActivity when
 * AppVersionRecord already holds 102, or installs the pager adapter. The page callback reveals
 * tvToMain on the last page, and clicking it stores 102 so later launches skip the guide.
 */
package com.synora.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.runtime.runtimeApplication
import com.synora.market.binding.ActivityGuideBinding
import com.synora.market.common.dialog.UserYinSiDialog
import com.synora.market.data.AppUserYinSiDialogAgreeRecord
import com.synora.market.data.AppVersionRecord
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDDataBindingActivity

/**
 * Des:引导页
 */
class GuideActivity : BaseXFDDataBindingActivity<ActivityGuideBinding>(R.layout.activity_guide) {

    /**
     * One guide page, whose drawable id comes from guideImgList at the adapter position.
     */
    class GuideFragment(private val guideImg: Int) : Fragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // The view is built in code with no layout file; FIT_XY stretches the image to fill
            // the whole page, ignoring its aspect ratio.
            return ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setImageResource(guideImg)
                scaleType = ImageView.ScaleType.FIT_XY
            }
        }

    }

    private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // With five images only position 4 passes true, so tvToMain appears on the last page
            // and receives false on pages 0 to 3.
            mBinding.tvToMain visibility (position == guideImgList.size - 1)
        }
    }

    /**
     * Lazy, so registerListener and onDestroy both use this one instance, which unregistering
     * requires.
     */
    private val pageChangeCallback by lazy { PageChangeCallback() }

    val guideImgList = listOf(
        R.mipmap.img_guide_1,
        R.mipmap.img_guide_2,
        R.mipmap.img_guide_3,
        R.mipmap.img_guide_4,
        R.mipmap.img_guide_5
    )

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // When agreement has not been recorded, initView returns with an empty pager, and
        // everything after agreement waits for the dialog's callback.
        if (!AppUserYinSiDialogAgreeRecord.get()) {
            // 显示弹框
            UserYinSiDialog(this) {
                AppUserYinSiDialogAgreeRecord.agree()
                // 回去给appli 尝试初始化
                MarketApplication.ApplicationInit(runtimeApplication).tryInitApplication()
                next()
            }.show()
            return super.initView(savedInstanceState)
        }
        next()
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.tvToMain.setOnClickListener {
            // 102 matches the version code MarketApplication passes to initRuntime; storing it
            // makes next() skip the guide on later starts.
            AppVersionRecord.set(102)
            MainActivity.showActivity(this)
            finish()
        }
        return super.registerListener()
    }

    override fun onDestroy() {
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }


    private fun next() {
        // A stored 102 means the guide was already finished, so no adapter is set and this
        // activity closes right after starting MainActivity.
        if (AppVersionRecord.get() == 102) {
            MainActivity.showActivity(this)
            finish()
        } else {
            mBinding.viewPager.adapter =
                object : FragmentStateAdapter(this) {
                    override fun getItemCount() = guideImgList.size

                    override fun createFragment(position: Int): Fragment =
                        GuideFragment(guideImgList[position])
                }
        }
    }

}
