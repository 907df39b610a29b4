/*
 * Provides a base for data-bound activities. onCreate inflates the layout named by layoutId as the
 * content view and keeps its binding, and the helper methods place fragments in a container, each
 * recorded on the back stack. Back presses first let a HomeFragment's web view step back through
 * its history. After that they pop the back stack, or finish the activity once one entry or none
 * remains.
 */
package de.raltebex.glitzerpuppiapp.platform.bases

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import de.raltebex.glitzerpuppiapp.R
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment
import java.lang.ref.WeakReference

@SuppressLint("Registered")
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate, so reading it earlier throws because it is lateinit.
     */
    lateinit var binding: WeakReference<B>

    @LayoutRes
    abstract fun layoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WeakReference(DataBindingUtil.setContentView(this, layoutId()))
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun replaceFragment(newFragment: Fragment): Int {
        // The four animations are for entering and exiting on commit and for entering and exiting
        // on pop; because addToBackStack was called, commit returns the new entry's back stack
        // identifier.
        return supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_in,
                R.anim.exit_in,
                R.anim.enter_out,
                R.anim.exit_out
            ).addToBackStack(null)
            .replace(R.id.app_main_container, newFragment)
            .commit()
    }

    fun replaceFragment(newFragment: Fragment, containerId: Int): Int {
        return supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_in,
                R.anim.exit_in,
                R.anim.enter_out,
                R.anim.exit_out
            ).addToBackStack(null)
            .replace(containerId, newFragment)
            .commit()
    }

    fun addFragment(newFragment: Fragment): Int {
        return supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_in,
                R.anim.exit_in,
                R.anim.enter_out,
                R.anim.exit_out
            ).addToBackStack(null)
            .add(R.id.app_main_container, newFragment)
            .commit()
    }

    fun replaceFragmentWithoutAnimation(newFragment: Fragment): Int {
        // Uses the platform's open transition in place of the custom animations, but still records
        // a back stack entry.
        return supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .replace(R.id.app_main_container, newFragment)
            .commit()
    }

    /**
     * add webview's backpressed functionality
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.app_main_container)
        if (fragment is HomeFragment) {
            val homeBinding = fragment.binding.get()
            if (homeBinding?.mainWebView?.canGoBack()!!) {
                homeBinding.mainWebView?.goBack()
                return
            }
        }

        // With one entry or none left the activity finishes instead of popping, so a back press
        // alone never removes the first fragment that was added.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
