/*
 * Provides a base for data-bound fragments. Each one is injected by Dagger when created, inflates
 * the layout named by layoutId into a kept binding, and applies Fonty fonts to the view tree
 * before returning it.
 */
package de.raltebex.glitzerpuppiapp.platform.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.marcinorlowski.fonty.Fonty
import dagger.android.support.AndroidSupportInjection
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity
import java.lang.ref.WeakReference

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    @LayoutRes
    abstract fun layoutId(): Int

    lateinit var binding: WeakReference<B>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so injected members are set before any later creation step uses
        // them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to container here, because the fragment manager attaches the returned root;
        // the root must be a ViewGroup for the font cast below.
        binding = WeakReference(DataBindingUtil.inflate(layoutInflater, layoutId(), container, false))
        Fonty.setFonts(binding.get()?.root as ViewGroup)
        return binding.get()?.root
    }

    fun showToast(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
    }

    fun getAppMainActivity(): AppMainActivity {
        return activity as AppMainActivity
    }
}
