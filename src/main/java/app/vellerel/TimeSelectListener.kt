/*
 * Writes the two chosen time-wheel values, joined, into both the fragment's selectedTime and its
 * time text; for example, "08时" and "30分" give "08时30分".
 */
package app.vellerel

import app.search.dialog.WheelDialog

class TimeSelectListener(private val fragment: SearchVellerelFragment) : WheelDialog.OnSelectedListener{
    override fun onSelected(selectValue: Array<out String>) {
        // Needs at least two wheel values, concatenated with nothing between them.
        val str = selectValue[0] + selectValue[1]
        fragment.selectedTime = str
        fragment.binding.tvTime.text = str
    }
}
