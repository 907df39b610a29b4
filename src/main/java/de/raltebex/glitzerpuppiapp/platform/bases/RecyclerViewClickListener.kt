/*
 * Callback that receives the tapped list item; the item type is chosen per call.
 */
package de.raltebex.glitzerpuppiapp.platform.bases

interface RecyclerViewClickListener {

    fun <T> itemClickListener(selectedData: T)

}
