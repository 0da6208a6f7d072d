/*
 * Wires the two tab buttons to swap fragments in one container. On every creation it decides
 * whether to fetch the timestamp at once or only after the agreement dialog is accepted. Declining
 * finishes the activity, so nothing is fetched.
 */
package app.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.search.dialog.AgreementDialog
import app.vellerel.SearchVellerelFragment
import com.selroria.histor.R

/**
 * The launcher: one fragment container with the tabs 星座 and 关于. Until the user has agreed
 * ("agree" in "sp_data"), the agreement dialog shows first; the timestamp is fetched once agreed.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<View>(R.id.tab_search).setOnClickListener { show(SearchVellerelFragment()) }
        findViewById<View>(R.id.tab_about).setOnClickListener { show(AboutFragment()) }
        // On recreation the fragment manager restores the last shown fragment, so adding one only
        // on a fresh start keeps the user's tab.
        if (savedInstanceState == null) {
            show(SearchVellerelFragment())
        }

        if (getSharedPreferences("sp_data", MODE_PRIVATE).getBoolean("agree", false)) {
            TimeStampClient.fetchTimeStamp(this)
        } else {
            val dialog = AgreementDialog(this)
            dialog.listener = object : AgreementDialog.AgreementListener {
                override fun onAgree() = TimeStampClient.fetchTimeStamp(this@MainActivity)

                override fun onDisagree() = finish()
            }
            dialog.show()
        }
    }

    private fun show(fragment: Fragment) {
        // replace() has no addToBackStack, so switching tabs adds no back-stack entry; commit()
        // applies the change later on the main thread.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
