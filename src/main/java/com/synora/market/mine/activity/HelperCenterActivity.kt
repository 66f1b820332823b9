/*
 * Shows a help center screen whose tabs come from the view model: bindData and the empty view's
 * retry both call requestTabInfo, and two coroutines collect the results. loadingState drives the
 * loading, error and empty views, while tabFlow hands each tab list to handleTab, which builds one
 * page per tab and links the pager to the tab bar through a TabLayoutMediator that onDestroy
 * detaches.
 */
package com.synora.market.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.adapter.DefaultViewPagerAdapter
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.visibility
import com.baidu.lbs.net.error.EmptyError
import com.google.android.material.tabs.TabLayoutMediator
import com.synora.market.R
import com.synora.market.binding.ActivityHelperCenterBinding
import com.synora.market.mine.fragment.HelperListFragment
import com.synora.market.mine.model.HelperCenterModel
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.HelperTabEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class HelperCenterActivity : BaseXFDBindingModelActivity<ActivityHelperCenterBinding, HelperCenterModel>(R.layout.activity_helper_center) {

    companion object {
        fun showActivity(context: Context) {
            context.startActivity(Intent(context, HelperCenterActivity::class.java))
        }
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    override val mModel: HelperCenterModel by viewModels()

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // Every error first goes to tryFriendlyTips. An EmptyError then counts as having no tabs,
        // so it hides the tab bar but still shows the content view, while any other error switches
        // to the error view whose retry is wired below.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                it.isError {
                    tryFriendlyTips(it)
                }

                it.isError {
                    if (it.ex is EmptyError) {
                        mBinding.viewTabLayout.gone()
                        mBinding.viewEmpty.showContentView()
                    } else {
                        mBinding.viewEmpty.showError()
                    }
                }

                it.isSuccess {
                    mBinding.viewTabLayout.visibility()
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.tabFlow.collect {
                handleTab(it)
            }
        }

        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestTabInfo()
        }

        return super.registerListener()
    }

    /**
     * Triggers the first tab request, and the retry listener above sends the same request again
     * after a failure.
     */
    override fun bindData(): Boolean {
        mModel.requestTabInfo()
        return super.bindData()
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }

    /**
     * Fragments and tab titles are both taken by index from the same list, so page n carries
     * list[n].title. For example, three entries give three pages, and the pager starts on the
     * first of them.
     */
    fun handleTab(list: List<HelperTabEntity>) {
        val fragments = list.map {
            HelperListFragment.getInstance(it.id)
        }
        mBinding.viewPager.adapter = DefaultViewPagerAdapter(this, fragments)
        // The mediator is kept in the field so that onDestroy can detach it.
        tabLayoutMediator = TabLayoutMediator(mBinding.viewTabLayout, mBinding.viewPager) { tab, position ->
            tab.text = list[position].title
        }
        tabLayoutMediator?.attach()
        mBinding.viewPager.setCurrentItem(0)
    }
}
