/*
 * Gives BaseCustomViewEnter a concrete enter view. Each item is inflated from one layout and
 * filled with a circular image and a title from an EnterEntity. Clicks are passed on to
 * enterClickListener.
 */
package cn.selrizo.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.ext.loadCircleImg

class DefaultEnterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomViewEnter<DefaultEnterView.EnterEntity>(
    context, attrs, defStyleAttr
) {

    var enterClickListener: ((itemView: View, pos: Int, entity: EnterEntity) -> Unit)? = null

    override fun createEnterView(
        entity: EnterEntity,
        index: Int,
        size: Int
    ): View {
        // Inflating with this as parent but attachToRoot false resolves the layout's params
        // without adding the view here.
        return LayoutInflater.from(context).inflate(R.layout.cml_item_view_default_enter, this, false)
    }

    override fun registerListener(itemView: View, pos: Int, entity: EnterEntity) {
        super.registerListener(itemView, pos, entity)
        // This is set after the super call, so it replaces any click listener set on the same view
        // before. While enterClickListener is null, clicks do nothing.
        itemView.setOnClickListener {
            enterClickListener?.invoke(itemView, pos, entity)
        }
    }

    override fun bindData(itemView: View, entity: EnterEntity) {
        super.bindData(itemView, entity)
        val ivEnterIcon = itemView.findViewById<ImageView>(R.id.ivEnterIcon)
        ivEnterIcon.loadCircleImg(entity.source)
        val tvEnterTitle = itemView.findViewById<TextView>(R.id.tvEnterTitle)
        tvEnterTitle.text = entity.title
    }

    /**
     * source is passed unchanged to loadCircleImg, and `any` is not read in this class.
     */
    data class EnterEntity(
        val id: Int,
        val source: Any,
        val title: String,
        val any: Any? = null
    )
}
