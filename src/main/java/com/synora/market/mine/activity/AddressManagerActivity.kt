/*
 * Shows the user's saved addresses and lets them add, edit or bulk-delete them. The model drives
 * the screen through flows: loadingState switches the empty view between loading, the no-address
 * page, the error page and the content; addressListFlow fills the list and takes the screen out of
 * delete mode; deleteAddressFlow reloads the list after a successful delete. A title-bar toggle
 * flips isDeleteMode and swaps the add button for the delete bar. Retries, delete success, returns
 * from the add screen and update or delete results from the edit screen all end in getAddressList,
 * and bindData issues the first load.
 */
package com.synora.market.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.dialog.DefaultDialog
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.R
import com.synora.market.binding.ActivityAddressManagerBinding
import com.synora.market.ext.showPage
import com.synora.market.mine.model.AddressManagerModel
import com.synora.market.mine.page.NotAddressPage
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackAndRightTextHandle

class AddressManagerActivity : BaseXFDBindingModelActivity<ActivityAddressManagerBinding, AddressManagerModel>(R.layout.activity_address_manager) {

    companion object {
        fun showActivity(context: Context) {
            context.startActivity(Intent(context, AddressManagerActivity::class.java))
        }
    }

    /**
     * Must change together with the title text, list mode and bottom views, because the
     * right-click handler picks its branch from this flag alone.
     */
    private var isDeleteMode: Boolean = false //是否是删除模式

    override val mModel: AddressManagerModel by viewModels()

    /**
     * Created once and kept, so later code can change rightText on the same handle that initView
     * installed on the title bar.
     */
    private val titleHandle by lazy {
        XFDTitleWithLeftBackAndRightTextHandle().apply {
            rightText = "删除"
            rightTextColor = color(2131099907)
        }
    }

    private val notAddressPage by lazy {
        NotAddressPage()
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(titleHandle)
        // The page must be added here before loadingState can show it by notAddressPage.id.
        mBinding.viewEmpty.addPage(notAddressPage)
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {

        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // Entering delete mode sets the text to exit-delete, opens selection on the list, hides
        // the add button and shows the delete bar; leaving reverses each step and clears the flag.
        mBinding.viewTitleBar.setRightClickListener {
            if (isDeleteMode) {
                titleHandle.run {
                    rightText = "删除"
                }
                mBinding.viewAddressList.closeDelMode()
                mBinding.tvAddNewAddress.visibility()
                mBinding.llDeleteContainer.gone()
                isDeleteMode = false
            } else {
                titleHandle.run {
                    rightText = "退出删除"
                }
                mBinding.viewAddressList.openDelMode()
                mBinding.tvAddNewAddress.gone()
                mBinding.llDeleteContainer.visibility()
                isDeleteMode = true
            }
        }

        // These collectors run in lifecycleScope, so they are cancelled along with the activity.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                it.isError {
                    // EmptyError means the load found no addresses, so it gets the dedicated empty
                    // page; any other exception shows the retryable error page plus a friendly
                    // tip.
                    when (it.ex) {
                        is EmptyError -> { // 没有收货地址
                            mBinding.viewEmpty.showPage(notAddressPage.id)
                        }
                        else -> { // 加载失败-> 重试
                            mBinding.viewEmpty.showPage(it)
                            tryFriendlyTips(it)
                        }
                    }
                }

                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            // Every new list, including the reload after a delete, forces normal mode, so a
            // selection made on the old list does not carry over.
            mModel.addressListFlow.collect {
                mBinding.viewAddressList.setData(it)
                titleHandle.run {
                    rightText = "删除"
                }
                mBinding.viewAddressList.closeDelMode()
                mBinding.tvAddNewAddress.visibility()
                mBinding.llDeleteContainer.gone()
                isDeleteMode = false
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.deleteAddressFlow.collect {
                // A false result is ignored; only success reloads and shows the toast.
                if (!it) return@collect
                // 删除成功之后，刷新列表，
                mModel.getAddressList()
                showShort("删除成功")
            }
        }

        mBinding.viewEmpty.errorRetryClickListener = {
            // 错误页面，点击重试按钮
            mModel.getAddressList()
        }

        mBinding.viewEmpty.emptyRetryClickListener = {
            // 空页面，点击重试按钮
            mModel.getAddressList()
        }

        // Registered during setup, which registerForActivityResult requires. Only the delete or
        // update success codes trigger a reload, so backing out of the edit screen leaves the list
        // unchanged.
        val editAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val responseCode = it.resultCode
            if (EditAddressActivity.isDeleteSuccessResponseCode(responseCode)) { // 删除成功
                // 刷新列表
                mModel.getAddressList()
            }

            if (EditAddressActivity.isUpdateSuccessResponseCode(responseCode)) { // 更新成功
                // 刷新列表
                mModel.getAddressList()
            }
        }

        mBinding.viewAddressList.editAddressListener = {
            editAddressLauncher.launch(EditAddressActivity.getIntent(this, it))
        }

        // Unlike the edit launcher, this reloads on any result, including a cancel.
        val addNewAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mModel.getAddressList()
        }

        mBinding.tvAddNewAddress.setOnClickListener {
            addNewAddressLauncher.launch(AddNewAddressActivity.getIntent(this))
        }

        // Recounts the list's current selection on each change; with two addresses picked the
        // label reads 已选择: 2个.
        mBinding.viewAddressList.addressSelectedChangedListener = {
            mBinding.tvHandleAddressCount.text = "已选择: ${mBinding.viewAddressList.getSelectedAddress().size}个"
        }

        mBinding.tvDelete.setOnClickListener {
            val selectedAddress = mBinding.viewAddressList.getSelectedAddress()
            // With nothing selected, a toast is shown and no dialog opens.
            if (selectedAddress.isEmpty()) {
                showShort("请选择要删除的地址")
                return@setOnClickListener
            }
            // The confirm button deletes the selection read when the delete button was pressed;
            // the outcome comes back through deleteAddressFlow.
            DefaultDialog.Builder(this)
                .content("确定要删除吗")
                .left("取消") {
                    it.dismiss()
                }
                .right("确定") {
                    // 删除地址
                    mModel.deleteAddress(selectedAddress)
                    it.dismiss()
                }
                .build()
                .show()
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Starts the first load, whose states reach the collectors registered in registerListener.
        mModel.getAddressList()
        return super.bindData()
    }
}
