/*
 * Shows newsletter items in a RecyclerView, with each row inflated as an ItemNewsBinding. On bind,
 * the item at the position is wrapped in a new NewsLetterRvViewModel and bound at once. The
 * DiffUtil callback matches items by id and then compares them with equals to decide whether a row
 * must be redrawn.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import de.raltebex.glitzerpuppiapp.data.newsLetter.model.NewsLetterResponse
import de.raltebex.glitzerpuppiapp.databinding.ItemNewsBinding
import de.raltebex.glitzerpuppiapp.platform.bases.BaseRvAdapter

class NewsLetterRvAdapter : BaseRvAdapter<NewsLetterResponse, NewsLetterRvAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // A fresh row view model is created on every bind because holders are reused for different
        // items.
        viewHolder.binding.viewModel = NewsLetterRvViewModel(getItem(position))
        // Applying the bindings now, instead of on the next frame, keeps a recycled row from
        // briefly showing its previous item.
        viewHolder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemNewsBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NewsLetterResponse>() {
            // Equal ids mark the same newsletter, so a moved item is animated as a move and not as
            // a remove plus an insert.
            override fun areItemsTheSame(oldItem: NewsLetterResponse, newItem: NewsLetterResponse) =
                oldItem.id == newItem.id

            // Uses equals, so contents count as changed whenever equals reports a difference for
            // the same id.
            override fun areContentsTheSame(oldItem: NewsLetterResponse, newItem: NewsLetterResponse) =
                oldItem == newItem
        }
    }
}
