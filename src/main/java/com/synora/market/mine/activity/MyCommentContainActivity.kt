/*
 * Hosts four comment tabs in one container: items still to be commented on, plus favourable,
 * medium and negative comment lists. The tab layout reports a numeric sign through
 * tabClickedListener, and changeFragment maps that sign to a fragment tag. It then hides every
 * other tagged fragment and either shows the target or creates and adds it. bindData selects sign
 * -2 when the screen starts. A data-binding callback pushes the model's toBeCommentCount into the
 * tab layout; it is registered in registerListener and removed in onDestroy.
 */
package com.synora.market.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.Observable
import com.synora.market.R
import com.synora.market.binding.ActivityMyCommentContainBinding
import com.synora.market.mine.fragment.CommentListFragment
import com.synora.market.mine.fragment.ToBeCommentFragment
import com.synora.market.mine.model.MyCommentContainMode
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.common.CommonWebActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackAndRightTextHandle

class MyCommentContainActivity :
    BaseXFDBindingModelActivity<ActivityMyCommentContainBinding, MyCommentContainMode>(R.layout.activity_my_comment_contain) {
    companion object {
        private const val TAG_TO_BE_COMMENT = "to_be_comment"
        private const val TAG_COMMENT_FAVOURABLE = "favourable"
        private const val TAG_COMMENT_MEDIUM = "medium"
        private const val TAG_COMMENT_NEGATIVE = "negative"
        fun showActivity(context: Context) {
            val intent = Intent(context, MyCommentContainActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val mModel by viewModels<MyCommentContainMode>()

    /**
     * Reads the current count on every change instead of inspecting propertyId, so any change
     * notification from the field refreshes the tab layout.
     */
    private val toBeCommentCountCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            mBinding.viewTabLayout.setToBeCommentCount(mModel.toBeCommentCount.get())
        }
    }

    // tab signs: -2 to be commented, 1 favourable, 0 medium, -1 negative
    private val tabSignMappingFragmentTag = mutableMapOf(
        -2 to TAG_TO_BE_COMMENT,
        1 to TAG_COMMENT_FAVOURABLE,
        0 to TAG_COMMENT_MEDIUM,
        -1 to TAG_COMMENT_NEGATIVE,
    )

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(
            XFDTitleWithLeftBackAndRightTextHandle().also {
                it.rightText = "规则说明"
            }
        )
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }
        mBinding.viewTitleBar.setRightClickListener {
            CommonWebActivity.showActivity(
                this,
                "https://assets.market.example/rules/sc/comment-rules.html",
                "规则说明",
                isShowTitle = true
            )
        }
        mBinding.viewTabLayout.tabClickedListener = {
            changeFragment(it)
        }
        mModel.toBeCommentCount.addOnPropertyChangedCallback(toBeCommentCountCallback)
        return super.registerListener()
    }

    override fun onDestroy() {
        // The view model can outlive this activity across configuration changes, so a callback
        // left registered would keep writing into a stale binding.
        mModel.toBeCommentCount.removeOnPropertyChangedCallback(toBeCommentCountCallback)
        super.onDestroy()
    }

    override fun bindData(): Boolean {
        // -2 is the sign for the to-be-commented tab, so the screen opens on that tab.
        mBinding.viewTabLayout.select(-2)
        return super.bindData()
    }

    private fun changeFragment(sign: Int) {
        // A sign missing from the map returns before any transaction starts, so the else branch
        // below is never reached through this path.
        val targetFragmentTag = tabSignMappingFragmentTag[sign] ?: return
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Copying the values and filtering out the target gives the tags to hide; for example,
        // sign 0 maps to medium, so the to_be_comment, favourable and negative fragments are
        // hidden if they are added.
        val tabSignMappingFragmentTagList = ArrayList<String>(tabSignMappingFragmentTag.values)

        tabSignMappingFragmentTagList.filterNot { it == targetFragmentTag }.forEach {
            val fragment = fragmentManager.findFragmentByTag(it)
            if (fragment != null && fragment.isAdded) {
                transaction.hide(fragment)
            }
        }

        // Looking up by tag first reuses the fragment added by an earlier switch, so each tab's
        // fragment is created once and afterwards only shown or hidden, keeping its state.
        val targetFragment = fragmentManager.findFragmentByTag(targetFragmentTag)
            ?: when (sign) {
                -2 -> ToBeCommentFragment.getInstance()
                1 -> CommentListFragment.getInstance(1)
                0 -> CommentListFragment.getInstance(0)
                -1 -> CommentListFragment.getInstance(-1)
                else -> throw IllegalArgumentException()
            }

        if (targetFragment.isAdded) {
            transaction.show(targetFragment)
        } else {
            // Adding under the tag is what lets the lookup above find this fragment on the next
            // switch.
            transaction.add(R.id.flContainer, targetFragment, targetFragmentTag)
        }

        // Allowing state loss lets a switch commit even after the activity has saved its state;
        // such a change may be missing if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }
}
