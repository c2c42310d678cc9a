/*
 * Keeps three parallel lists with one entry per page, and addFragment and clear change them
 * together before notifying the pager. getItem, getItemId and getPageTitle all index into these
 * lists by position.
 */
package th.co.renratia.core.platform

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages added with a title each; the titles become the tab texts. Only the page in view is
 * resumed.
 */
class ViewPagerAdepter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Fragments, titles and ids stay index-aligned: every position reads the same slot from all
     * three lists.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    private val ids = mutableListOf<Long>()
    /**
     * The counter is not reset by clear, so ids keep growing. For example, pages 0 and 1 are
     * added, clear runs, and the next page gets id 2. The pager therefore never looks for a
     * fragment cached under an old id.
     */
    private var nextId = 0L

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
        ids.add(nextId++)
        notifyDataSetChanged()
    }

    fun clear() {
        fragments.clear()
        titles.clear()
        ids.clear()
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getItemId(position: Int): Long = ids[position]

    /**
     * A fragment that is no longer in the list reports POSITION_NONE, so after clear the pager
     * drops its pages on notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int =
        fragments.indexOf(`object`).takeIf { it >= 0 } ?: POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
