/*
 * Loads the settings once when the view model is created and saves edited settings on request.
 * Both paths report through settingsViewState, first as Loading and then as Success or Error.
 * Saving also posts a message to toastMutable. Subscriptions go into compositeDisposable.
 */
package de.raltebex.glitzerpuppiapp.presentation.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import de.raltebex.glitzerpuppiapp.R
import de.raltebex.glitzerpuppiapp.app.application.AndroidApplication
import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.settings.model.SettingsModel
import de.raltebex.glitzerpuppiapp.domain.settings.SettingsUseCase
import de.raltebex.glitzerpuppiapp.platform.bases.BaseViewModel
import de.raltebex.glitzerpuppiapp.platform.bases.BaseViewState
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    application: Application,
    private val useCase: SettingsUseCase
) : BaseViewModel(application) {

    val settingsViewState = MutableLiveData<BaseViewState<SettingsModel>>()

    init {
        // Runs at construction, so the fetch starts before the fragment begins observing; the
        // fragment still receives the latest value once it subscribes.
        getSettings()
    }

    private fun getSettings() {
        settingsViewState.value = BaseViewState.Loading()
        // Assigning value must happen on the main thread, so the use case's results are expected
        // there.
        compositeDisposable.add(useCase.getSettings().subscribe { it ->
            when (it) {
                is DataResult.Success -> {
                    settingsViewState.value = BaseViewState.Success(it.result)
                }
                is DataResult.Error -> {
                    // A throwable without a message sets no new state, so the view stays at
                    // Loading.
                    it.throwable.localizedMessage?.let {
                        settingsViewState.value = BaseViewState.Error(it)
                    }

                }
            }
        })
    }

    fun updateSettings(settingsModel: SettingsModel) {
        settingsViewState.value = BaseViewState.Loading()
        compositeDisposable.add(useCase.updateSettings(settingsModel).subscribe { it ->
            when (it) {
                is DataResult.Success -> {
                    // Success shows the submitted model as the current settings, not data returned
                    // by the server.
                    settingsViewState.value = BaseViewState.Success(settingsModel)
                    toastMutable.value =
                        (getApplication() as AndroidApplication).resources.getString(R.string.settings_saved)
                }
                is DataResult.Error -> {
                    // A throwable without a message leaves the state at Loading and shows no
                    // message.
                    it.throwable.localizedMessage?.let {
                        settingsViewState.value = BaseViewState.Error(it)
                        toastMutable.value = it
                    }
                }
            }
        })
    }
}
