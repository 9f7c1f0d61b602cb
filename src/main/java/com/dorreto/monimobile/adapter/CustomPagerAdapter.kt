/*
 * Serves ViewPager2 pages from fragment instances that were created beforehand. With
 * shouldOverrideGetItem true, the default, page ids are the fragments' hash codes, so a removal
 * discards the state of the right page. With false, the id logic falls back to
 * FragmentStateAdapter's position-based defaults.
 */
package com.dorreto.monimobile.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CustomPagerAdapter(fragment: Fragment, private val shouldOverrideGetItem: Boolean = true): FragmentStateAdapter(fragment) {
  private val fragmentList = mutableListOf<Fragment>()
  /**
   * The ids are recomputed on every access, so each containsItem call walks the whole list.
   */
  private val pageIds get() = fragmentList.map { it.hashCode().toLong() }

  override fun getItemCount() = fragmentList.size

  /**
   * Returns the stored instance itself rather than a new fragment.
   */
  override fun createFragment(position: Int): Fragment = fragmentList[position]

  override fun getItemId(position: Int): Long {
    // item ids are taken from the fragments' hash codes
    return if (shouldOverrideGetItem) fragmentList[position].hashCode().toLong() else super.getItemId(position)
  }

  override fun containsItem(itemId: Long): Boolean {
    return if (shouldOverrideGetItem) pageIds.contains(itemId) else super.containsItem(itemId)
  }

  fun addFragment(item: Fragment) {
    fragmentList.add(item)
    notifyDataSetChanged()
  }

  fun removeFragment(position: Int) {
    fragmentList.removeAt(position)
    // The range count is the new last index, so after removing page 1 of 4 this notifies positions
    // 1 and 2, and then a full refresh follows.
    notifyItemRangeChanged(position, fragmentList.lastIndex)
    notifyDataSetChanged()
  }

  fun clear() {
    fragmentList.clear()
    notifyDataSetChanged()
  }

  /**
   * Returns the index of the first fragment that matches, or -1 if none does; i stops advancing
   * once a match is found, which ends the loop.
   */
  fun indexOf(predicate: (Fragment) -> Boolean): Int {
    var index = -1
    var i = 0

    while (index == -1 && i < fragmentList.size) {
      if (predicate(fragmentList[i])) {
        index = i
      } else {
        i++
      }
    }

    return index
  }
}
