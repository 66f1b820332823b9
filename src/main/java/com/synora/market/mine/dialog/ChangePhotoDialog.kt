/*
 * Shows a bottom-anchored dialog for changing the account phone number, with a button that
 * requests an SMS code and a confirm button. User input is checked locally, then passed to
 * ChangePhotoModel. The dialog reacts to three flows from the model: loading state, the SMS
 * request result and the change result. A successful SMS request starts a main-thread Handler
 * countdown that keeps the code button disabled; dismissing the dialog clears any pending
 * countdown messages.
 */
package com.synora.market.mine.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.DialogChangePhotoBinding
import com.synora.market.mine.model.ChangePhotoModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.util.RegularUtil
import kotlinx.coroutines.launch

/**
 * The caller receives this dialog and the second value of the change result when a change
 * succeeds.
 */
class ChangePhotoDialog(context: Context, private val changeSuccessBack: (Dialog, String) -> Unit) :
        BaseDataBindingDialog<DialogChangePhotoBinding>(context, R.layout.dialog_change_photo) {

    companion object {
        /**
         * Message tag used both to start the countdown and for each per-second tick, so one
         * removal call can clear them all.
         */
        private const val WHAT_SMS_CODE_INVALID = 100
        /**
         * Starting second count; the label shows 60 down to 0, so the button unlocks after about
         * 61 seconds.
         */
        private const val TIME_MAX_SMS_CODE_INVALID = 60
    }

    private val model: ChangePhotoModel by lazy { ChangePhotoModel() }

    // Counts the SMS code button down once per second until it can be used again
    private val handler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Each tick reposts itself with arg1 one lower until it drops below zero. For
                // example, arg1 = 0 shows (0) and posts -1, which restores the label and
                // re-enables the button.
                if (msg.what == WHAT_SMS_CODE_INVALID) {
                    val time = msg.arg1
                    if (time < 0) {
                        mBinding.tvSmsCode.text = "获取验证码"
                        mBinding.tvSmsCode.isEnabled = true
                    } else {
                        mBinding.tvSmsCode.text = "验证码($time)"
                        sendMessageDelayed(Message.obtain().apply {
                            what = WHAT_SMS_CODE_INVALID
                            arg1 = time - 1
                        }, 1000)
                    }
                }
            }
        }
    }

    /**
     * Stretches the window to full width and wraps its height, attaching it to the bottom edge
     * with a slide animation.
     */
    override fun initDialog(): Boolean {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    override fun registerListener(): Boolean {
        // When mMainScope is null, none of these collectors start, so the loading view and the
        // result handling never run.
        mMainScope?.launch {
            model.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                it.isError {
                    tryFriendlyTips(it)
                }

                it.isFinished {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // Drops pending ticks so the handler does not keep updating the binding after the dialog
        // closes.
        setOnDismissListener {
            handler.removeCallbacksAndMessages(null)
        }

        mMainScope?.launch {
            model.smsCodeResultFlow.collect {
                // A failed request re-enables the button at once. On success it stays disabled,
                // from the click handler, until the countdown ends.
                if (!it) {
                    mBinding.tvSmsCode.text = "获取验证码"
                    mBinding.tvSmsCode.isEnabled = true
                } else {
                    val mag = Message.obtain().apply {
                        what = WHAT_SMS_CODE_INVALID
                        arg1 = TIME_MAX_SMS_CODE_INVALID
                    }
                    handler.sendMessage(mag)
                }
            }
        }

        mMainScope?.launch {
            model.changePhotoResultFlow.collect {
                if (it.first) {
                    // The dialog does not dismiss itself here; a failed change only passes through
                    // the loadingState error path.
                    changeSuccessBack(this@ChangePhotoDialog, it.second)
                }
            }
        }

        mBinding.tvSmsCode.setOnClickListener {
            // Disabled before validation so repeated taps cannot send duplicate requests; every
            // early exit must re-enable it.
            mBinding.tvSmsCode.isEnabled = false
            val phone = mBinding.etNewPhoto.text.toString().trim()
            if (!RegularUtil.isLegitimatePhone(phone)) {
                showShort("新手机号格式错误")
                mBinding.tvSmsCode.isEnabled = true
                return@setOnClickListener
            }
            model.requestSmsCode(phone)
        }

        // Both phone numbers are checked in order and the first bad one stops submission. The code
        // is sent trimmed but not checked.
        mBinding.tvSure.setOnClickListener {
            val oldPhone = mBinding.etOldPhoto.text.toString().trim()
            if (!RegularUtil.isLegitimatePhone(oldPhone)) {
                showShort("旧手机号格式错误")
                return@setOnClickListener
            }

            val newPhone = mBinding.etNewPhoto.text.toString().trim()
            if (!RegularUtil.isLegitimatePhone(newPhone)) {
                showShort("新手机号格式错误")
                return@setOnClickListener
            }

            val verCode = mBinding.etCode.text.toString().trim()
            model.requestChangePhoto(oldPhone, newPhone, verCode)
        }
        return super.registerListener()
    }
}
