/*
 * Outcomes of server URL validation, each carrying its user-facing message; OK has an empty one.
 */
package de.raltebex.glitzerpuppiapp.presentation.serverSelection

enum class ValitationCode(val message: String) {

    OK(""),
    NO_URL("That's no valid url!"),
    NO_PROTOCOL("Please make sure to use 'http://' or 'https://'!"),
    FALSE_ENDING("The url has to and with '/'")

}
