/*
 * Shows and edits the signed-in user's profile: avatar, account name, nickname, sex, birthday,
 * phone and residence. The screen calls methods on UserInfoModel and reacts to that model's flows,
 * each collected in its own coroutine on the activity's lifecycleScope. Most successful updates
 * call requestUserInfo again, and the reply reaches handleUserInfo through userInfoResultFlow.
 * Some handlers read the latest user info or area tree from a flow's replayCache, so they need an
 * earlier emission to act.
 */
package com.synora.market.mine.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.util.showShort
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.synora.market.R
import com.synora.market.binding.ActivityUserInfoBinding
import com.synora.market.common.CoilEngine
import com.synora.market.common.dialog.DateYMDChoiceDialog
import com.synora.market.common.proxy.PermissionX
import com.synora.market.mine.constant.UserSexConstant
import com.synora.market.mine.dialog.ChangePhotoDialog
import com.synora.market.mine.dialog.ChangeUserNicknameDialog
import com.synora.market.mine.dialog.UserSexChoiceDialog
import com.synora.market.mine.model.UserInfoModel
import com.synora.marketdata.response.UserEntity
import com.synora.marketdata.user.isLogin
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackAndRightTextHandle
import java.util.Calendar

/**
 * The activity is built from the activity_user_info layout; the base class supplies mBinding and
 * calls initView, registerListener and bindData.
 */
class UserInfoActivity : BaseXFDBindingModelActivity<ActivityUserInfoBinding, UserInfoModel>(
    R.layout.activity_user_info
) {
    companion object {

        fun showActivity(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    override val mModel: UserInfoModel by viewModels()

    /**
     * The picker is created on first access, which happens when registerListener attaches its pick
     * listener.
     */
    internal val addressPicker by lazy { AddressPicker(this) }

    /**
     * The title bar handle is set before the base initView runs.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.titleHandle = XFDTitleWithLeftBackAndRightTextHandle().apply {
            rightText = "确认"
        }
        return super.initView(savedInstanceState)
    }

    /**
     * Each flow gets its own launch because collecting a shared flow suspends for good, so a later
     * collect in the same coroutine would never start.
     */
    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }
        mBinding.viewTitleBar.setRightClickListener {
            lifecycleScope.launchWhenCreated { finish() }
        }

        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect(UserInfoActivityLoadingCollector(this@UserInfoActivity))
        }

        // Each result is a pair: on success the profile is reloaded, and on failure the second
        // value is shown as a toast.
        lifecycleScope.launchWhenCreated {
            mModel.changeAccountNameResultFlow.collect {
                if (it.first) mModel.requestUserInfo() else showShort(it.second)
            }
        }

        lifecycleScope.launchWhenCreated {
            // Each emission opens a rename dialog, and the entered name goes to changeAccountName;
            // its result comes back through changeAccountNameResultFlow above.
            mModel.accountStatusFlow.collect {
                val changeAccountDialog = ChangeUserNicknameDialog(this@UserInfoActivity)
                changeAccountDialog.newNicknameChangeListener = { accountName ->
                    changeAccountDialog.dismiss()
                    mModel.changeAccountName(accountName)
                }
                changeAccountDialog.show()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.userInfoResultFlow.collect {
                handleUserInfo(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.updateUserHeadFlow.collect {
                if (it.first) mModel.requestUserInfo() else showShort(it.second)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.updateUserSexFlow.collect { }
        }

        lifecycleScope.launchWhenCreated {
            mModel.updateUserNicknameFlow.collect { }
        }

        lifecycleScope.launchWhenCreated {
            mModel.areaTreeFlow.collect(ProvinceAddressCollector(this@UserInfoActivity))
        }

        // Only success triggers a reload; a failed residence update shows no message.
        lifecycleScope.launchWhenCreated {
            mModel.updateUserResidenceFlow.collect {
                if (it.first) mModel.requestUserInfo()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.updateUserBirthdayFlow.collect { }
        }

        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestUserInfo()
        }

        mBinding.ivUserHead.setOnClickListener {
            handleChangeUserHead()
        }

        mBinding.tvChangeUserInfo.setOnClickListener {
            handleChangeUserHead()
        }

        // If no user info has been emitted yet, the tap does nothing; otherwise the dialog is
        // shown first and then preselects the current gender.
        mBinding.tvSex.setOnClickListener {
            val userinfo =
                mModel.userInfoResultFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            val userSexChoiceDialog = UserSexChoiceDialog(this)
            userSexChoiceDialog.itemClickedListener = { sex ->
                userSexChoiceDialog.dismiss()
                mModel.updateUserSex(sex)
            }
            userSexChoiceDialog.show()
            userSexChoiceDialog.choice(userinfo.gender)
        }

        mBinding.tvResidence.setOnClickListener {
            handleChoiceArea()
        }

        // Region codes are parsed to Int, and any code that is not numeric becomes -1; for example
        // "110000" gives 110000 and "" gives -1.
        addressPicker.setOnAddressPickedListener { province, city, county ->
            val provinceId = province.code.toIntOrNull() ?: -1
            val cityId = city.code.toIntOrNull() ?: -1
            val countyId = county.code.toIntOrNull() ?: -1

            mModel.updateUserResidence(provinceId, cityId, countyId)
        }

        mBinding.tvNickname.setOnClickListener {
            val changeUserNicknameDialog = ChangeUserNicknameDialog(this)
            changeUserNicknameDialog.newNicknameChangeListener = { nickname ->
                changeUserNicknameDialog.dismiss()
                mModel.updateUserNickname(nickname)
            }
            changeUserNicknameDialog.show()
            // This collector runs in the dialog's own lifecycleScope, so it ends with the dialog
            // and closes the dialog once a nickname update succeeds.
            changeUserNicknameDialog.lifecycleScope.launchWhenCreated {
                mModel.updateUserNicknameFlow.collect {
                    if (it.first) changeUserNicknameDialog.dismiss()
                }
            }
        }
        mBinding.tvBirthday.setOnClickListener {
            val dateYMDChoiceDialog = DateYMDChoiceDialog(this)
            // The selectable range runs from 1 January 1990 to now; the month argument 0 means
            // January.
            val startDate = Calendar.getInstance().also {
                it.set(1990, 0, 1)
            }.time
            val endDate = Calendar.getInstance().time
            dateYMDChoiceDialog.setRangeDate(startDate, endDate)
            dateYMDChoiceDialog.setOnSingleDatePickListener { date ->
                val calendar = Calendar.getInstance().also { it.time = date }
                // Calendar.MONTH is zero-based, so 1 is added; picking 5 March 2000 sends 2000, 3,
                // 5.
                mModel.updateUserBirthday(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
            }
            // Today's date is preselected.
            dateYMDChoiceDialog.setSelectedDate(System.currentTimeMillis())
            dateYMDChoiceDialog.show()
        }
        mBinding.tvPhone.setOnClickListener {
            // The callback's two arguments are ignored, and the profile is reloaded whatever they
            // hold.
            ChangePhotoDialog(this) { _, _ ->
                mModel.requestUserInfo()
            }.show()
        }

        mBinding.tvAccount.setOnClickListener {
            // The answer arrives on accountStatusFlow, whose collector opens the rename dialog.
            mModel.requestAccountStatus()
        }

        return super.registerListener()
    }

    /**
     * This starts the first profile load, which then fills the views through handleUserInfo.
     */
    override fun bindData(): Boolean {
        mModel.requestUserInfo()

        return super.bindData()
    }

    /**
     * Blank account, nickname and birthday fall back to fixed text, and a null picture URL falls
     * back to a default image; the three residence names are joined with single spaces.
     */
    internal fun handleUserInfo(userinfo: UserEntity) {
        mBinding.ivUserHead.loadCircleImg(userinfo.picUrl ?: "http://assets.market.example/testbanner/quanbu.png")
        mBinding.tvAccount.text = userinfo.account.ifEmpty { "示例商城用户" }
        mBinding.tvNickname.text = userinfo.nickName.ifEmpty { "示例商城用户" }
        mBinding.tvSex.text = UserSexConstant.mapping(userinfo.gender)
        mBinding.tvBirthday.text = userinfo.birthday.ifEmpty { "未知" }
        mBinding.tvPhone.text = userinfo.mobile
        mBinding.tvResidence.text =
            "${userinfo.provinceName} ${userinfo.cityName} ${userinfo.areaName}"
    }

    /**
     * A user who is not logged in gets a toast and the screen closes, so no permission request is
     * made.
     */
    private fun handleChangeUserHead() {
        if (!isLogin()) {
            showShort("未登录")
            finish()
            return
        }
        // The camera, media and storage permissions are asked together, and an explanation dialog
        // is shown before the system prompt.
        PermissionX.init(this)
            .permissions(
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason {scope, deniedList->
                scope.showRequestReasonDialog(deniedList,"“示例商城”需要访问您的相机，为了帮助您实现扫描二维码.修改头像、人脸识别、商品评价退货上传、意见反馈等功能。","确定","取消")
            }
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted)
                    // If any requested permission is denied, the gallery never opens.
                    return@request
                // The gallery allows one image, loaded through CoilEngine; the chosen path is
                // passed to updateUserHead, whose result is handled by the updateUserHeadFlow
                // collector.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(CoilEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // A null or empty result returns without an upload; cancelling also
                            // does nothing.
                            val path = result?.firstOrNull()?.availablePath ?: return
                            mModel.updateUserHead(path)
                        }

                        override fun onCancel() {
                        }
                    })
            }

    }

    /**
     * The first tap only requests the area tree and returns without showing anything; once
     * areaTreeFlow holds a value, a later tap opens the picker.
     */
    internal fun handleChoiceArea() {
        if (mModel.areaTreeFlow.replayCache.firstOrNull() == null) {
            mModel.getAreaTree()
            return
        }
        addressPicker.show()
    }
}
