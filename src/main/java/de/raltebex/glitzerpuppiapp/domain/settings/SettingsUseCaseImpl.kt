/*
 * Implements the settings use case by forwarding both calls unchanged to the injected
 * SettingsRepository; updateSettings maps onto the repository's postSettings, which receives the
 * whole model.
 */
package de.raltebex.glitzerpuppiapp.domain.settings

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.settings.model.SettingsModel
import de.raltebex.glitzerpuppiapp.data.settings.repository.SettingsRepository
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody

class SettingsUseCaseImpl @Inject constructor(private val repository: SettingsRepository) :
    SettingsUseCase {
    override fun getSettings(): Single<DataResult<SettingsModel>> {
        return repository.getSettings()
    }

    override fun updateSettings(settingsModel: SettingsModel): Single<DataResult<ResponseBody>> {
        return repository.postSettings(settingsModel)
    }

}
