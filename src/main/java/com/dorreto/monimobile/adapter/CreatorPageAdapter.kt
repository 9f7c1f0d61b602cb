/*
 * Builds ViewPager2 pages lazily from factory lambdas, and uses each lambda's hash code as the
 * page's item id. containsItem checks ids against the current creators, so FragmentStateAdapter
 * can drop the state of removed pages. addCreator does not notify, so creators should be added
 * before attaching or followed by a notify.
 */
package com.dorreto.monimobile.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CreatorPageAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
  private val creators: MutableList<() -> Fragment> = arrayListOf()

  override fun getItemCount() = creators.size

  override fun getItemId(position: Int) = creators[position].hashCode().toLong()

  override fun containsItem(itemId: Long): Boolean {
    return creators.any { it.hashCode().toLong() == itemId }
  }

  /**
   * The factory is invoked on every call, so each call yields a new fragment.
   */
  override fun createFragment(position: Int): Fragment = creators[position]()

  /**
   * Returns -1 when the creator was never added.
   */
  fun indexOf(creator: () -> Fragment): Int {
    return creators.indexOf(creator)
  }

  fun addCreator(creator: () -> Fragment) {
    creators.add(creator)
  }

  fun clear() {
    creators.clear()
    notifyDataSetChanged()
  }

  fun removeCreator(index: Int) {
    creators.removeAt(index)
    notifyDataSetChanged()
  }
}
