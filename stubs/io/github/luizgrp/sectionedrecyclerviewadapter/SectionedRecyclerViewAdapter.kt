// Stand-in for SectionedRecyclerViewAdapter of io.github.luizgrp sectionedrecyclerviewadapter
// (JitPack only, not reachable here). Each added section takes one header row followed by its
// items; view types and binding are dispatched to the section that owns the position.
package io.github.luizgrp.sectionedrecyclerviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionedRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sections = mutableListOf<StatelessSection>()

    fun addSection(section: StatelessSection) {
        sections.add(section)
    }

    override fun getItemCount(): Int = sections.sumOf { it.getContentItemsTotal() + 1 }

    // Even types are a section's header, odd types its items: type / 2 is the section index.
    override fun getItemViewType(position: Int): Int {
        var start = 0
        for ((index, section) in sections.withIndex()) {
            val size = section.getContentItemsTotal() + 1
            if (position < start + size) {
                return index * 2 + if (position == start) 0 else 1
            }
            start += size
        }
        throw IndexOutOfBoundsException("Invalid position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val section = sections[viewType / 2]
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType % 2 == 0) {
            section.getHeaderViewHolder(inflater.inflate(section.headerResourceId, parent, false))
        } else {
            section.getItemViewHolder(inflater.inflate(section.itemResourceId, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var start = 0
        for (section in sections) {
            val size = section.getContentItemsTotal() + 1
            if (position < start + size) {
                if (position == start) {
                    section.onBindHeaderViewHolder(holder)
                } else {
                    section.onBindItemViewHolder(holder, position - start - 1)
                }
                return
            }
            start += size
        }
    }
}
