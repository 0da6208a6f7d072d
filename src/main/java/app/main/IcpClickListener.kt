/*
 * On any click, opens the ICP URL string resource through WebViewFragment.open from the given
 * fragment; the clicked view is ignored.
 */
package app.main

import android.view.View
import androidx.fragment.app.Fragment
import app.webview.WebViewFragment
import com.selroria.histor.R

class IcpClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        WebViewFragment.open(fragment, fragment.getString(R.string.icp_url))
    }
}
