/*
 * Binds a mutable NewsInfo list to MainItemNewsBinding rows through MainNewsItemViewHolder,
 * leaving list behaviour to CommonAdapter.
 */
package com.selbedex.wenzhou.publicmanager.main.adapter.vh

import com.selbedex.wenzhou.publicmanager.common.adapter.CommonAdapter
import com.selbedex.wenzhou.publicmanager.common.model.NewsInfo
import com.selbedex.wenzhou.publicmanager.main.databinding.MainItemNewsBinding

class MainNewsAdapter(list: MutableList<NewsInfo>) : CommonAdapter<NewsInfo, MainItemNewsBinding, MainNewsItemViewHolder>(list)
