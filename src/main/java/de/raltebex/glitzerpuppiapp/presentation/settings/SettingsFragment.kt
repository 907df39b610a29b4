/*
 * Shows the settings as a set of checkboxes, fills them from the view model's loaded settings, and
 * sends the checked values back as a new SettingsModel on submit. The view model comes from the
 * injected factory. It pushes state through settingsViewState and messages through toastMutable,
 * and both are observed with the view's lifecycle. A master checkbox sets all six category boxes
 * at once, and clearing any one of them clears the master. The intro-video box is kept only in
 * SharedPreferences.
 */
package de.raltebex.glitzerpuppiapp.presentation.settings

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import de.raltebex.glitzerpuppiapp.R
import de.raltebex.glitzerpuppiapp.data.settings.model.SettingsModel
import de.raltebex.glitzerpuppiapp.databinding.FragmentSettingsBinding
import de.raltebex.glitzerpuppiapp.platform.bases.BaseFragment
import de.raltebex.glitzerpuppiapp.platform.bases.BaseViewState
import de.raltebex.glitzerpuppiapp.platform.extension.observe
import de.raltebex.glitzerpuppiapp.platform.extension.showDialogWithMessage
import kotlinx.android.synthetic.main.fragment_settings.*
import javax.inject.Inject

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    override fun layoutId(): Int = R.layout.fragment_settings

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: SharedPreferences

    lateinit var settingsViewModel: SettingsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the view model is fetched, so these listeners depend only on prefs and the
        // views.
        initCheckBoxes()
        settingsViewModel = ViewModelProviders.of(this, factory).get(SettingsViewModel::class.java)
        settingsViewModel.run {
            observe(viewLifecycleOwner, settingsViewState) {
                binding.get()?.run {
                    // Only Success updates the checkboxes, through setSettings; Loading and Error
                    // leave the current values on screen.
                    when (it) {
                        is BaseViewState.Success -> setSettings(it.data)
                    }
                    // These run on every emission, whatever its state, so the binding gets the
                    // view model even when loading fails.
                    setViewModel(settingsViewModel)
                    lifecycleOwner = viewLifecycleOwner
                }
            }
            observe(viewLifecycleOwner, toastMutable){
                // Each message posted to toastMutable, success text or error text, is shown as a
                // dialog.
                showDialogWithMessage(this@SettingsFragment, it.toString())
            }
        }
        binding.get()?.run {
            btnSettingsSubmit.setOnClickListener {
                // Null when no phone id was stored; it is passed on unchanged.
                val phoneId = prefs.getString("phoneId", null)
                // Arguments are positional: two nulls and the phone id, then the checkbox values
                // in constructor order, so swapping two lines here swaps which setting each box
                // saves.
                val newSettings = SettingsModel(
                    null,
                    null,
                    phoneId,
                    discountsCb.isChecked,
                    houseProdCb.isChecked,
                    fabricCb.isChecked,
                    patternCb.isChecked,
                    plotterCb.isChecked,
                    sewingCb.isChecked
                )
                settingsViewModel.updateSettings(newSettings)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getAppMainActivity().enableDisableAll(false)
        // Called after enableDisableAll(false), so the back setting is the last one applied.
        getAppMainActivity().enableDisableBack(true)
    }

    private fun initCheckBoxes() {
        // Set before the listener below is attached, so loading the saved value does not write it
        // back; it defaults to true when nothing is stored.
        intro_video_cb.apply { isChecked = prefs.getBoolean("pinkyIntro", true) }
        // A click listener fires only on user taps, not when the child listeners uncheck this box
        // in code, so those changes do not spread back to the children.
        all_cb.setOnClickListener {
            enableDisableAllCheckboxes(all_cb.isChecked)
        }

        binding.get()?.apply {

            // Clearing any category box clears the master box; checking one never sets it, even
            // when all six end up checked.
            houseProdCb.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) all_cb.isChecked = false
            }
            fabricCb.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) all_cb.isChecked = false
            }
            sewingCb.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) all_cb.isChecked = false
            }
            patternCb.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) all_cb.isChecked = false
            }
            plotterCb.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) all_cb.isChecked = false
            }
            discountsCb.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) all_cb.isChecked = false
            }
            // Each change is saved at once, apart from the submit button and the view model.
            introVideoCb.setOnCheckedChangeListener { _, isChecked ->
                prefs.edit().putBoolean("pinkyIntro", isChecked).apply()
            }
        }
    }

    /**
     * Setting the boxes fires their checked-change listeners; on false each clears the master box
     * again, which is already unchecked, so nothing loops.
     */
    private fun enableDisableAllCheckboxes(isEnabled: Boolean) {
        house_prod_cb.isChecked = isEnabled
        fabric_cb.isChecked = isEnabled
        sewing_cb.isChecked = isEnabled
        pattern_cb.isChecked = isEnabled
        plotter_cb.isChecked = isEnabled
        discounts_cb.isChecked = isEnabled
    }
}
