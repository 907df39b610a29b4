package de.raltebex.glitzerpuppiapp.presentation.newsLetter

import dagger.Module
import dagger.Provides

/**
 * Gives each NewsLetterFragment its own list adapter.
 */
@Module
class NewsLetterViewModule {

    @Provides
    fun providesNewsLetterRvAdapter(): NewsLetterRvAdapter = NewsLetterRvAdapter()
}
