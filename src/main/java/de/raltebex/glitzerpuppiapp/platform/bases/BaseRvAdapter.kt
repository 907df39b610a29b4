package de.raltebex.glitzerpuppiapp.platform.bases

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRvAdapter<T, V : RecyclerView.ViewHolder> : ListAdapter<T, V> {

    constructor(
        diffCallback: DiffUtil.ItemCallback<T>
    ) : super(diffCallback)


    /**
     * While this is null, item clicks are ignored.
     */
    private var itemClickListener: RecyclerViewClickListener? = null


    fun setRecyclerViewClickListener(itemClickListener: RecyclerViewClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Subclasses that override this must call super to keep click handling. The listener is read
     * at click time, so it can be set later.
     */
    override fun onBindViewHolder(viewHolder: V, position: Int) {
        viewHolder.itemView.setOnClickListener {
            itemClickListener?.itemClickListener(getItem(position))
        }
    }
}
