/*
 * Feeds a staggered-grid home list with one full-span header row (view type -1) built from
 * HomeModel.HomeTopData, followed by goods rows (view type 0) built from GoodsEntity.
 * getViewHolder inflates the matching layout and wraps it in an inner holder. Each holder fills
 * its views in bindData and wires clicks in registerListener. Those clicks are forwarded to
 * nullable lambda fields on the adapter, which are read only when a click happens, so they can be
 * assigned after rows are bound. The header's image banner is tied to lifecycleOwner.
 */
package com.synora.market.home.adapter

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseAdapter.BaseBindingViewHolder
import cn.selrizo.commonlibrary.base.adapter.BaseAdapter.BaseViewHolder
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility
import coil.load
import coil.transform.RoundedCornersTransformation
import com.synora.market.R
import com.synora.market.binding.ViewItemGoodsStyle1Binding
import com.synora.market.binding.ViewItemHomeTopBinding
import com.synora.market.home.model.HomeModel
import com.synora.market.home.weiget.HomeEnterView
import com.synora.market.weiget.SpecialGoodsBannerView
import com.synora.market.weiget.TodayDealGoodsView
import com.synora.marketdata.response.BannerEntity
import com.synora.marketdata.response.EnterEntity
import com.synora.marketdata.response.GoodsEntity
import com.synora.marketdata.response.JinRiTeJiaEntity
import com.synora.xinfadicommonlibrary.ext.transFriendlyNumDisplay
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 * lifecycleOwner is handed to each header banner via addBannerLifecycleObserver.
 */
class HomeAdapter constructor(private val lifecycleOwner: LifecycleOwner) : BaseAdapter<HomeModel.HomeTopData, GoodsEntity, Any, BaseViewHolder<Any>>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        // Any view type other than -1 or 0 throws, so a new row kind needs its own branch here;
        // each holder is cast unchecked to BaseViewHolder<Any>.
        return when (viewType) {
            // header item
            -1 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_home_top, parent, false)
                HeadViewHolder(view) as BaseViewHolder<Any>
            }

            // goods item
            0 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_goods_style_1, parent, false)
                GoodsViewHolder(view) as BaseViewHolder<Any>
            }

            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Private and set through setGoodsClickedListener; both goods rows and the header's today-deal
     * cards invoke it.
     */
    private var goodsClickedListener: ((entity: GoodsEntity) -> Unit)? = null
    /**
     * Invoked by both the header image banner and the special goods banner.
     */
    var bannerClickedListener: ((entity: BannerEntity) -> Unit)? = null
    var enterClickedListener: ((entity: EnterEntity) -> Unit)? = null
    var jinRiTeJiaClickedListener: ((entity: JinRiTeJiaEntity) -> Unit)? = null

    fun setGoodsClickedListener(listener: (entity: GoodsEntity) -> Unit) {
        goodsClickedListener = listener
    }

    inner class GoodsViewHolder constructor(itemView: View) : BaseBindingViewHolder<GoodsEntity, ViewItemGoodsStyle1Binding>(itemView) {

        override fun bindData(position: Int, data: GoodsEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)

            // Posted so the load runs on a later UI-thread pass rather than during binding; radii
            // are 10dp, 10dp, 0, 0 in the helper's argument order.
            this@GoodsViewHolder.mBinding.ivGoodsIcon.post {
                mBinding.ivGoodsIcon.loadRoundedCornersImg(
                    data.picUrl,
                    dp2px(10f), dp2px(10f), 0f, 0f
                )
            }

            this@GoodsViewHolder.mBinding.ivTeJiaTag.visibility(data.onSale == 1)

            this@GoodsViewHolder.mBinding.tvGoodsName.text = data.goodsName

            val xfd = data.xfd == 1
            val distribution = data.distribution == 1
            val pickUp = data.pickUp == 1

            // The tag row shows when at least one of the three flags equals 1, and each icon
            // follows its own flag.
            this@GoodsViewHolder.mBinding.llTagContainer.visibility(xfd || distribution || pickUp)
            this@GoodsViewHolder.mBinding.ivTagXfd.visibility(xfd)
            this@GoodsViewHolder.mBinding.ivTagLogistics.visibility(distribution)
            this@GoodsViewHolder.mBinding.ivTagPicUp.visibility(pickUp)

            // onSale == 1 selects offPrice, otherwise price; for example, onSale 1 with offPrice
            // 9.9 and price 12 displays 9.9.
            val number = if (data.onSale == 1) {
                data.offPrice
            } else {
                data.price
            }.toString()

            // Produces "¥" + number at 20sp + "/" + spec, e.g. "¥9.9/500g" with only 9.9 enlarged,
            // then copies it into an immutable SpannedString.
            this@GoodsViewHolder.mBinding.tvMoneyDesc.text = SpannableStringBuilder().also {
                it.append("¥")
                it.size(sp2pxI(20f)) {
                    append(
                        number
                    )
                }
                it.append("/${data.spec}")
            }.run {
                SpannedString(this)
            }

            // The "月售" prefix is followed by soldTotal as formatted by transFriendlyNumDisplay.
            this@GoodsViewHolder.mBinding.tvSold.text = "月售${data.soldTotal.transFriendlyNumDisplay()}"
        }

        override fun registerListener(position: Int, data: GoodsEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            // The lambda captures the entity from this bind; a rebind sets a new listener with the
            // new entity.
            itemView.setOnClickListener {
                goodsClickedListener?.invoke(data)
            }
        }
    }

    /**
     * Binds the header row: sizes its banner and the jinRiTeJia image by aspect ratio, fills four
     * sections that each hide when their list is empty, and forwards their clicks.
     */
    inner class HeadViewHolder constructor(itemView: View) : BaseBindingViewHolder<HomeModel.HomeTopData, ViewItemHomeTopBinding>(itemView) {

        init {
            // The header must live in a StaggeredGridLayoutManager, since the cast fails
            // otherwise; isFullSpan makes it cover every column.
            itemView.layoutParams.run {
                this as StaggeredGridLayoutManager.LayoutParams
                this.isFullSpan = true
                itemView.layoutParams = this
            }

            // Runs after layout so the real width is known; height = width / 2.66, e.g. 1080 px
            // wide gives 406 px tall.
            mBinding.banner.post {
                val bannerWidth = mBinding.banner.width
                mBinding.banner.layoutParams.run {
                    this@HeadViewHolder.mBinding.banner.setLayoutParams(
                        (this as ViewGroup.LayoutParams).apply {
                            width = bannerWidth
                            height = (bannerWidth / 2.66f).toInt()
                        }
                    )
                }
            }

            // Same pattern with ratio 3.43, e.g. 1080 px wide gives 314 px tall.
            mBinding.ivJinRiTeJia.post {
                val bannerWidth = mBinding.ivJinRiTeJia.width
                mBinding.ivJinRiTeJia.layoutParams.run {
                    this@HeadViewHolder.mBinding.ivJinRiTeJia.setLayoutParams(
                        (this as ViewGroup.LayoutParams).apply {
                            width = bannerWidth
                            height = (bannerWidth / 3.43f).toInt()
                        }
                    )
                }
            }

        }

        override fun bindData(position: Int, data: HomeModel.HomeTopData, itemPosition: Int) {
            super.bindData(position, data, itemPosition)

            val banner = data.banner
            mBinding.banner.visibility(banner.isNotEmpty())
            // A new BannerImageAdapter over the current list is set on each bind, followed by the
            // lifecycle observer and a rectangle indicator.
            mBinding.banner.setAdapter(object : BannerImageAdapter<BannerEntity?>(banner) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: BannerEntity?,
                    position: Int,
                    size: Int
                ) {
                    // Null entries are skipped; the URL is trimmed before loading with 10dp
                    // corners.
                    data ?: return
                    holder?.imageView?.loadRoundedCornersImg(
                        data.picUrl.trim(),
                        dp2px(10f)
                    )
                }
            }).addBannerLifecycleObserver(lifecycleOwner).setIndicator(RectangleIndicator(itemView.context))

            // The banner hands back the clicked item as Any, cast to BannerEntity before
            // forwarding.
            mBinding.banner.setOnBannerListener { data, _ ->
                bannerClickedListener?.invoke(data as BannerEntity)
            }

            val enterData = data.enterData
            mBinding.viewEnter.visibility(enterData.isNotEmpty())
            mBinding.viewEnter.setCloumns(5)
            mBinding.viewEnter.setDisplayType(1)
            // Each entry keeps its source EnterEntity as the last argument, which registerListener
            // reads back as entity.any; ids go through toInt.
            mBinding.viewEnter.setData(enterData.map {
                HomeEnterView.EnterEntity(
                    it.id.toInt(),
                    it.picUrl,
                    it.name,
                    it
                )
            })

            val bannerData = data.specialGoodsBanner
            mBinding.viewSpecialGoodsBanner.visibility(bannerData.isNotEmpty())
            mBinding.viewSpecialGoodsBanner.setData(
                bannerData.map {
                    // Special banner items get id 0 and carry the source entity; 1.98f is passed
                    // along with the list.
                    SpecialGoodsBannerView.Entity(
                        0,
                        it.picUrl,
                        it
                    )
                }, 1.98f
            )

            val todayDealGoodsData = data.todayDealGoods
            mBinding.llTodayDealGoodsContainer.visibility(todayDealGoodsData.isNotEmpty())
            mBinding.viewTodayDealGoods.setData(todayDealGoodsData.map {
                TodayDealGoodsView.Entity(
                    it.goodsId.toInt(),
                    it.picUrl,
                    it.goodsName,
                    it,
                )
            })

            // A null jinRiTeJia or an empty picUrl both yield an empty string, which hides the
            // image.
            val jinRiTeJiaUrl = data.jinRiTeJia?.picUrl ?: ""
            mBinding.ivJinRiTeJia.visibility(jinRiTeJiaUrl.isNotEmpty())

            // Loaded after layout so the requested size matches the 3.43 ratio from init, e.g.
            // 1080 × 314.
            mBinding.ivJinRiTeJia.post {
                mBinding.ivJinRiTeJia.load(jinRiTeJiaUrl) {
                    transformations(RoundedCornersTransformation(dp2px(10f)))
                    size(
                        mBinding.ivJinRiTeJia.width,
                        (mBinding.ivJinRiTeJia.width / 3.43f).toInt()
                    )
                }
            }
        }

        /**
         * Each sub-view's click returns its wrapped entity, which is cast back to the source type
         * and sent to the adapter's listener.
         */
        override fun registerListener(position: Int, data: HomeModel.HomeTopData, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)

            mBinding.viewSpecialGoodsBanner.setListener { viewIndex, entity, _ ->
                bannerClickedListener?.invoke(entity.any as BannerEntity)
            }

            mBinding.viewEnter.enterClickListener = { _, position, entity ->
                enterClickedListener?.invoke(entity.any as EnterEntity)
            }

            // Cards whose payload is not a GoodsEntity are ignored; the others reuse the goods
            // click listener.
            mBinding.viewTodayDealGoods.defaultItemListener = setDefaultItemListener@{ viewIndex, entity, position, _ ->
                if (entity.any !is GoodsEntity) {
                    return@setDefaultItemListener
                }

                goodsClickedListener?.invoke(entity.any as GoodsEntity)
            }

            mBinding.ivJinRiTeJia.setOnClickListener {
                // Reads data.jinRiTeJia when tapped; if it is null, nothing is forwarded.
                val jinRiTeJia = data.jinRiTeJia ?: return@setOnClickListener
                jinRiTeJiaClickedListener?.invoke(jinRiTeJia)
            }
        }
    }
}
