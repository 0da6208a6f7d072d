/*
 * Joins three wheel values, then stores and shows them.
 */
package app.vellerel

import app.search.dialog.WheelDialog

class DateSelectListener(private val fragment: SearchVellerelFragment) : WheelDialog.OnSelectedListener{
    override fun onSelected(selectValue: Array<out String>) {
        // Needs at least three entries; "a","b","c" gives "abc".
        val str = selectValue[0] + selectValue[1] + selectValue[2]
        fragment.selectedDate = str
        fragment.binding.tvDate.text = str
    }
}
