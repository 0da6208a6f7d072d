package app.webview

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.main.databinding.WebViewBinding
import c.h.b.WebViewSetup

class WebViewFragment: Fragment() {
    lateinit var binding: WebViewBinding
    private var rootView: View?=null
    private var url: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 使用视图绑定类创建视图
        binding = WebViewBinding.inflate(inflater, null, false)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // WebViewSetup.setUp runs on binding.web before loadUrl, so it acts before the first page
        // loads.
        WebViewSetup.setUp(requireContext(), binding.web, false)
        // A missing argument or null value becomes an empty string, which still reaches loadUrl.
        url = arguments?.getString("KEY_EXTRA_URL", "") ?: ""
        Log.e("Don", "$url")
        binding.web.loadUrl(url)
    }

    companion object {
        /**
         * Shows url in a new WebViewFragment in the container of [from], which back returns to.
         */
        fun open(from: Fragment, url: String) {
            val page = WebViewFragment()
            page.arguments = Bundle().apply { putString("KEY_EXTRA_URL", url) }
            from.parentFragmentManager.beginTransaction().replace(from.id, page).addToBackStack(null).commit()
        }
    }
}
