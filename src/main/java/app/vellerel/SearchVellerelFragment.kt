/*
 * Shows a search screen with two picker rows and a start button. Each listener gets this fragment
 * and uses its binding and its selectedDate and selectedTime fields. The binding is set in
 * onCreateView, and the listeners are attached in onViewCreated, which comes after it.
 */
package app.vellerel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.main.databinding.SearchConstellBinding

class SearchVellerelFragment : Fragment() {
    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchConstellBinding
    private var rootView: View?=null

    /**
     * Written by DateSelectListener and TimeSelectListener; empty until a value is picked.
     */
    @JvmField
    var selectedDate: String = ""
    /**
     * Like selectedDate, this is a plain public field for Java callers and holds "" until a value
     * is picked.
     */
    @JvmField
    var selectedTime: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 使用视图绑定类创建视图
        binding = SearchConstellBinding.inflate(inflater, null, false)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first layout row opens the date picker, and the second row opens the time picker.
        binding.slLayout1.setOnClickListener(DatePickerClickListener(this))
        binding.slLayout2.setOnClickListener(TimePickerClickListener(this))
        // The submit listener reads whatever the pickers have stored so far, which may still be
        // "".
        binding.tvStart.setOnClickListener(DateSubmitListener(this))
    }
}
