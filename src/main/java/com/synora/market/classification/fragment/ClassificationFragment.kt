/*
 * Drives a category browsing screen with three levels of narrowing and a goods list. bindData asks
 * the model for the top-level categories. Picking a top-level item clears every filter and
 * requests the second level. Picking a second-level item reloads the banner. Any filter change
 * (place, breed, the xfd tab or a third-level pick in the adapter) rebuilds the goods query from
 * the current selections. Model results come back through flows, each collected by a collector
 * object that receives this fragment. The place and breed dialogs hold the filter state that every
 * goods request reads.
 */
package com.synora.market.classification.fragment

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selrizo.commonlibrary.ext.dp2pxI
import com.synora.market.R
import com.synora.market.binding.FragmentClassificationBinding
import com.synora.market.classification.adapter.ClassificationAdapter
import com.synora.market.classification.dialog.ClassificationThreeInfoChoiceDialog
import com.synora.market.classification.model.ClassificationModel
import com.synora.market.classification.pop.ClassOneExpandPopupWindow
import com.synora.market.classification.weiget.ClassificationClassOneExpandView
import com.synora.market.common.decoration.GoodsStyle2Decoration
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.goods.activity.ShipToAddressActivity
import com.synora.market.goods.dialog.GoodsSpecificationsChoiceDialog
import com.synora.market.ktx.checkLogin
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment

/**
 * 分类页面
 */
class ClassificationFragment(private val classificationListener: IClassificationListener? = null) : BaseXFDDataBindingModelFragment<FragmentClassificationBinding, ClassificationModel>(R.layout.fragment_classification) {

    companion object {
        /**
         * The listener is only kept in the constructor parameter, so any interaction with the host
         * must go through this factory or the constructor.
         */
        fun getInstance(classificationListener: IClassificationListener? = null): Fragment {
            return ClassificationFragment(classificationListener)
        }
    }

    /**
     * Scoped to this fragment by viewModels, so the model and its replayed flows outlive view
     * recreation but not the fragment itself.
     */
    override val mModel: ClassificationModel by viewModels()

    /**
     * Set by ClassificationSwitchHandle and reset to null once run has applied a selection. It
     * stays non-null when run returns early because the top-level list has not been emitted or is
     * empty.
     */
    internal var switchTargetMainClassification: SwitchTargetMainClassificationHandle? = null

    /**
     * Lazy, so the adapter is built on first use and receives this fragment as its constructor
     * argument.
     */
    internal val adapter by lazy { ClassificationAdapter(this) }

    /**
     * Lazy because requireContext throws before the fragment is attached; the single dialog
     * instance is reused for every add-to-cart flow.
     */
    internal val goodsSpecificationsChoiceDialog by lazy { GoodsSpecificationsChoiceDialog(requireContext()) }

    /**
     * On dismiss, viewClassThree is told whether any place is still chosen, then goods are
     * refreshed so the list matches the dialog's current selection.
     */
    internal val placeDialog by lazy { ClassificationThreeInfoChoiceDialog(requireContext(), "产地筛选").apply { setOnDismissListener { this@ClassificationFragment.mBinding.viewClassThree.deselectPlace(this@apply.getSelectedInfo().isNotEmpty());tryRefreshClassificationGoods() } } }
    /**
     * Same pattern as placeDialog, but for breed: the breed indicator is updated from the
     * remaining selection, then goods are refreshed.
     */
    internal val breedDialog by lazy { ClassificationThreeInfoChoiceDialog(requireContext(), "品种筛选").apply { setOnDismissListener { this@ClassificationFragment.mBinding.viewClassThree.deselectBreed(this@apply.getSelectedInfo().isNotEmpty());tryRefreshClassificationGoods() } } }

    /**
     * Sets up the list and then hands the host a switch handle, letting outside code choose a
     * top-level category later.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.addItemDecoration(GoodsStyle2Decoration())
        mBinding.recyclerView.adapter = adapter
        // The handle is only given out here; if classificationListener is null, no outside switch
        // is possible.
        classificationListener?.initClassificationSwitchHandle(ClassificationSwitchHandle())
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {

        // launchWhenCreated suspends each collector while the lifecycle is below CREATED, so the
        // UI collectors don't run against a fragment that is not yet created.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect(LoadingStateCollector(this@ClassificationFragment))
        }

        lifecycleScope.launchWhenCreated {
            mModel.bannerDataFlow.collect(ClassificationFragmentBannerCollector(this@ClassificationFragment))
        }

        // A second-level pick only reloads the banner; the goods and the third level follow from
        // what the banner collector and later filter changes do.
        mBinding.viewClassTwo.selectedListener = {
            tryLoadingClassificationBanner()
        }

        lifecycleScope.launchWhenCreated {
            mModel.classTwoDataFlow.collect(ClassificationFragmentClassTwoCollector(this@ClassificationFragment))
        }

        // Switching the top level wipes the breed, place and xfd choices in both the view and the
        // dialogs before requesting level two, so the next goods query never carries filters from
        // the previous category.
        mBinding.viewClassOne.selectedListener = {
            // 切换一级分类
            mBinding.viewClassThree.deselectBreed(false)
            mBinding.viewClassThree.deselectPlace(false)
            mBinding.viewClassThree.deselectXfd()
            placeDialog.resetSelectedInfo()
            breedDialog.resetSelectedInfo()
            mModel.requestClassificationClassTwo(it.sign)
        }

        lifecycleScope.launchWhenCreated {
            mModel.classOneDataFlow.collect(ClassificationFragmentClassOneCollector(this@ClassificationFragment))
        }

        lifecycleScope.launchWhenCreated {
            mModel.bannerAndClassThree.collect(ClassificationFragmentBannerThreeCollector(this@ClassificationFragment))
        }

        lifecycleScope.launchWhenCreated {
            mModel.cateAreaInfo.collect(ClassificationFragmentPlaceCollector(this@ClassificationFragment))
        }

        lifecycleScope.launchWhenCreated {
            mModel.cate3InfoFlow.collect(ClassificationFragmentBreedCollector(this@ClassificationFragment))
        }

        lifecycleScope.launchWhenCreated {
            mModel.cate3List2ListFloe.collect(BreedDialogCollector(this@ClassificationFragment))
        }

        lifecycleScope.launchWhenCreated {
            mModel.refreshGoodsDataFlow.collect(GoodsUpdateCollector(this@ClassificationFragment))
        }

        lifecycleScope.launchWhenCreated {
            mModel.loadMoreGoodsDataFlow.collect(GoodsAppendCollector(this@ClassificationFragment))
        }

        lifecycleScope.launchWhenCreated {
            mModel.addCartPreDataFlow.collect(AddCartPreDataCollector(this@ClassificationFragment))
        }

        // 选择收货地址后将结果回传给规格选择弹窗
        val cartOpenAddressPageForResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (ShipToAddressActivity.isCodeResponseAddress(result.resultCode)) {
                // 将收到的收货地址放入GoodsSpecificationsChoiceDialog
                ShipToAddressActivity.getSelectedAddress(result.data)?.let {
                    // Only a result code recognised by ShipToAddressActivity with a non-null
                    // parsed address reaches the dialog; a cancelled pick leaves the old address.
                    goodsSpecificationsChoiceDialog.updateSelectedAddress(it)
                }
            }
        }

        // 去选择我的收货地址
        goodsSpecificationsChoiceDialog.shippingAddressClickedListener = { consigneeAddressInfoEntity->
            requireContext().checkLogin {
                // Login is checked first; the dialog's current address entity is passed so the
                // address page can start from it.
                cartOpenAddressPageForResultLauncher.launch(ShipToAddressActivity.getIntent(requireContext(), consigneeAddressInfoEntity))
            }
        }

        // Failure at the root level restarts the whole chain from the top-level categories.
        mBinding.viewEmptyRoot.errorRetryClickListener = {
            mModel.requestClassificationClassOne()
        }

        mBinding.viewEmptyRoot.emptyRetryClickListener = {
            mModel.requestClassificationClassOne()
        }

        // Retries level two for the current top-level pick; tryLoadingClassTwo does nothing if no
        // top-level item is selected.
        mBinding.viewEmptyClassTwoAndGoodsInfo.errorRetryClickListener = {
            tryLoadingClassTwo()
        }

        mBinding.viewEmptyClassTwoAndGoodsInfo.emptyRetryClickListener = {
            tryLoadingClassTwo()
        }

        // Retrying the goods area reloads the banner for the current pair, not the goods directly.
        mBinding.viewEmptyClassificationGoods.emptyRetryClickListener = {
            tryLoadingClassificationBanner()
        }

        mBinding.viewEmptyClassificationGoods.errorRetryClickListener = {
            tryLoadingClassificationBanner()
        }

        // A third-level pick inside the list re-queries goods with all current filters.
        adapter.classThreeSelectedListener = {
            tryRefreshClassificationGoods()
        }

        mBinding.viewRefresh.setOnRefreshListener {
            tryRefreshClassificationGoods()
        }

        // Load more reuses the same selection and filter set as refresh, so each page belongs to
        // the same query.
        mBinding.viewRefresh.setOnLoadMoreListener {
            tryLoadMoreClassificationGoods()
        }

        mBinding.viewClassThree.xfdTabChangedCallback = {
            tryRefreshClassificationGoods()
        }

        mBinding.viewClassThree.placeClickedListener = {
            handlePlace()
        }

        mBinding.viewClassThree.breedClickedListener = {
            handleBreed()
        }

        adapter.goodsClickedListener = {
            GoodsDetailActivity.showActivity(requireContext(), it.goodsId)
        }

        mBinding.tvClassificationMore.setOnClickListener {
            // Reads the last top-level list the flow replayed; before the first emission the
            // button does nothing.
            val classOnList = mModel.classOneDataFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            val classOnePopWindow = ClassOneExpandPopupWindow(requireContext()).apply {
                // Shown 10dp below the title before its data is set.
                showAsDropDown(mBinding.tvClassificationTitle, 0, 10f.dp2pxI())
            }
            // Each top-level item becomes an Entity carrying its id, picture, name and the item
            // itself. The current sign, or 0 when nothing is selected, marks the preselected
            // entry.
            classOnePopWindow.setData(classOnList.map {
                ClassificationClassOneExpandView.Entity(
                    it.id,
                    it.picUrl,
                    it.name,
                    it
                )
            }, mBinding.viewClassOne.tryGetSelectedEntity()?.sign ?: 0)

            // The popup choice is applied through viewClassOne.selected, the same call
            // SwitchTargetMainClassificationHandle uses to choose a top-level item.
            classOnePopWindow.itemSelectedListener = {
                mBinding.viewClassOne.selected(it.sign)
            }
        }

        adapter.addCartClickedListener = {
            requireContext().checkLogin {
                // Only logged-in users reach the request; its result arrives through
                // addCartPreDataFlow and AddCartPreDataCollector.
                mModel.requestAddCartPreData(it)
            }
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Starts the whole loading chain; every later request depends on the top-level list this
        // produces.
        mModel.requestClassificationClassOne()
        return super.bindData()
    }

    private fun tryLoadingClassTwo() {
        // Returns silently without a top-level selection, so the retry buttons do nothing until
        // one exists.
        val entity = mBinding.viewClassOne.tryGetSelectedEntity() ?: return
        mModel.requestClassificationClassTwo(entity.sign)
    }

    private fun handlePlace() {
        /**
         * 地区 传值为 categoriesOne  categoriesTwo
         */
        val classTwo = mBinding.viewClassOne.tryGetSelectedEntity()
        val classThree = mBinding.viewClassTwo.tryGetSelectedEntity()
        if (classTwo == null || classThree == null){
            mBinding.viewEmptyClassificationGoods.showError()
            return
        }
        // The place options come back through cateAreaInfo, collected by
        // ClassificationFragmentPlaceCollector.
        mModel.requestCateArea(classTwo.sign, classThree.sign)
    }

    private fun handleBreed() {
        /**
         * 品种 传值为 categoriesOne categoriesTwo
         */
        val classTwo = mBinding.viewClassOne.tryGetSelectedEntity()
        val classThree = mBinding.viewClassTwo.tryGetSelectedEntity()
        if (classTwo == null || classThree == null){
            mBinding.viewEmptyClassificationGoods.showError()
            return
        }
        // Requests breed options for the selected top-level and second-level pair.
        mModel.requestCate3_2(classTwo.sign, classThree.sign)
    }

    private fun tryLoadingClassificationBannerAndClassThree() {
        // 如果一级或二级分类不存在则报错
        val classOne = mBinding.viewClassOne.tryGetSelectedEntity()
        val classTwo = mBinding.viewClassTwo.tryGetSelectedEntity()
        if (classOne == null || classTwo == null) {
            mBinding.viewEmptyClassificationGoods.showError()
            return
        }
        mModel.requestBannerAndClassThree(classOne.sign, classTwo.sign)
    }

    private fun tryLoadingClassificationBanner() {
        // 如果一级或二级分类不存在则报错
        val classOne = mBinding.viewClassOne.tryGetSelectedEntity()
        val classTwo = mBinding.viewClassTwo.tryGetSelectedEntity()
        if (classOne == null || classTwo == null) {
            mBinding.viewEmptyClassificationGoods.showError()
            return
        }
        mModel.requestBanner(classOne.sign, classTwo.sign)
    }

    /**
     * 通过一级，二级，品种，产地，xfd 选项共同组成
     */
    internal fun tryRefreshClassificationGoods() {
        // 如果一级或二级分类不存在则结束刷新
        val classOne = mBinding.viewClassOne.tryGetSelectedEntity()
        val classTwo = mBinding.viewClassTwo.tryGetSelectedEntity()
        if (classOne == null || classTwo == null) {
            mBinding.viewRefresh.finishRefresh()
            return
        }
        // The xfd tab is sent as an int flag. For example, with xfd selected, places with signs 5
        // and 8 and no breed, the request gets 1, places [5, 8] and breeds [].
        val isXfd = if(mBinding.viewClassThree.isSelectedXfd()) 1 else 0
        val placeSelectedInfo = placeDialog.getSelectedInfo()
        val breedSelectedInfo = breedDialog.getSelectedInfo()
        mModel.requestRefreshClassificationGoods(
            classOne.sign,
            classTwo.sign,
            breedSelectedInfo.map { it.sign },
            placeSelectedInfo.map { it.sign },
            isXfd
        )
    }

    private fun tryLoadMoreClassificationGoods() {
        // 如果一级或二级分类不存在则结束加载
        val classOne = mBinding.viewClassOne.tryGetSelectedEntity()
        val classTwo = mBinding.viewClassTwo.tryGetSelectedEntity()
        if (classOne == null || classTwo == null) {
        mBinding.viewRefresh.finishLoadMore()
            return
        }
        val isXfd = if(mBinding.viewClassThree.isSelectedXfd()) 1 else 0
        val placeSelectedInfo = placeDialog.getSelectedInfo()
        val breedSelectedInfo = breedDialog.getSelectedInfo()
        // Same parameters as the refresh request, so the appended page matches the list already
        // shown.
        mModel.requestLoadMoreClassificationGoods(
            classOne.sign,
            classTwo.sign,
            breedSelectedInfo.map { it.sign },
            placeSelectedInfo.map { it.sign },
            isXfd
        )
    }

    /**
     * Implemented by the host, which receives a switch handle once initView runs.
     */
    interface IClassificationListener {
        /**
         * 初始化分类切换处理者
         */
        fun initClassificationSwitchHandle(handle: IClassificationSwitchHandle)
    }

    /**
     * classTwo and classThree default to null, so callers may give only a top-level id.
     */
    interface IClassificationSwitchHandle {
        /**
         * 分类切换处理者的 切换分类
         */
        fun switchClassification(classOne: Long, classTwo: Long? = null, classThree: Long? = null)
    }

    private inner class ClassificationSwitchHandle : IClassificationSwitchHandle {
        /**
         * Replaces any pending switch with one for classOne and runs it at once; classTwo and
         * classThree are not read.
         */
        override fun switchClassification(
            classOne: Long,
            classTwo: Long?,
            classThree: Long?
        ) {
            switchTargetMainClassification = SwitchTargetMainClassificationHandle(classOne)
            switchTargetMainClassification?.run()
        }
    }

    /**
     * Applies a top-level selection after pending UI work by posting to viewClassOne. With loaded
     * ids [3, 7]: target 7 selects 7, target 9 selects 3, and target 0 selects 3.
     */
    inner class SwitchTargetMainClassificationHandle(private val targetId: Long) {
        fun run() {
            mBinding.viewClassOne.post {
                // 获得所有的分类

                val allClassOne = mModel.classOneDataFlow.replayCache.firstOrNull() ?: return@post
                // With no list yet, or an empty one, it returns and leaves
                // switchTargetMainClassification set.
                if (allClassOne.isEmpty()) return@post
                // 判断是否为无效id 如果为无效Id则默认选择第一个
                if (targetId <= 0) {
                    mBinding.viewClassOne.selected(allClassOne.first().id)
                    switchTargetMainClassification = null
                    return@post
                }
                // 判断targetId是否在列表中 不在的话则默认也进行一次操作 选入第一个
                allClassOne.firstOrNull { it.id == targetId } ?: let {
                    mBinding.viewClassOne.selected(allClassOne.first().id)
                    switchTargetMainClassification = null
                    return@post
                }
                mBinding.viewClassOne.selected(targetId)
                switchTargetMainClassification = null
            }
        }
    }
}
