/*
 * Shows one image per page. setItems replaces the list of drawable ids and redraws every page, and
 * each holder, when bound, sets its image view from the id at its position.
 */
package com.pelneren.faceyoga.ui.start.newonboardloader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemImageTextBinding
import com.pelneren.faceyoga.R

/**
 * The loader's pages: one item_page_loader page per drawable id.
 */
class ViewPagerAdapter : RecyclerView.Adapter<ViewPagerAdapter.PageHolder>() {

    private val items = mutableListOf<Int>()

    /**
     * Copies the values, so later changes to the caller's list leave the pages unchanged. An empty
     * list gives zero pages. notifyDataSetChanged rebinds every page, not only the changed ones.
     */
    fun setItems(values: List<Int>) {
        items.clear()
        items.addAll(values)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_page_loader, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.binding.imageImageView.setImageResource(items[position])
    }

    override fun getItemCount(): Int = items.size

    class PageHolder(val binding: ItemImageTextBinding) : RecyclerView.ViewHolder(binding.root)
}
