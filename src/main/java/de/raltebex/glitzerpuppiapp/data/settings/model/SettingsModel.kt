/*
 * Holds nullable device language, OS and uid plus six boolean flags.
 */
package de.raltebex.glitzerpuppiapp.data.settings.model

data class SettingsModel(
        val device_language: String?,
        val device_os: String?,
        val device_uid: String?,

        val discounts_and_promotions: Boolean,
        val in_house_production: Boolean,
        val new_fabrics: Boolean,
        val new_patterns: Boolean,
        val new_plotterfiles: Boolean,
        val new_sewing_equiment: Boolean
){
    /**
     * True only if all six flags are set; the nullable device fields play no part.
     */
    fun isAllActive() = discounts_and_promotions && in_house_production && new_fabrics && new_patterns && new_plotterfiles && new_sewing_equiment

}
