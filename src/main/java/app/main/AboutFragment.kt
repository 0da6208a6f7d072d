/*
 * Inflates the about layout and, once the activity is created, gives three text views click
 * listeners built with this fragment. The third view gets its listener but is then set to GONE, so
 * it takes no space and receives no taps.
 */
package app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selroria.histor.R

class AboutFragment : Fragment() {
    private var rootView: View?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.frament_four, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // rootView is set in onCreateView, which runs before onActivityCreated; the safe calls
        // skip a listener if its id is not in the layout.
        rootView?.findViewById<TextView>(R.id.yinsi)?.setOnClickListener(PrivacyClickListener(this))
        rootView?.findViewById<TextView>(R.id.xieyi)?.setOnClickListener(AgreementClickListener(this))
        rootView?.findViewById<TextView>(R.id.beian)?.setOnClickListener(IcpClickListener(this))
        rootView?.findViewById<TextView>(R.id.beian)?.visibility = View.GONE
    }

}
