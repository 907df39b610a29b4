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
     * Subclasses that override this must call super to keep click handling. The listener and the
     * holder's position are read at click time, so the listener can be set later and the item
     * tapped is the one shown after the list changed.
     */
    override fun onBindViewHolder(viewHolder: V, position: Int) {
        viewHolder.itemView.setOnClickListener {
            viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                itemClickListener?.itemClickListener(getItem(it))
            }
        }
    }
}
