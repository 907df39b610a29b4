/*
 * Supplies a NewsDetailsService built by the injected Retrofit instance, scoped as a singleton so
 * every injection point shares one service object.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsDetails

import dagger.Module
import dagger.Provides
import de.raltebex.glitzerpuppiapp.data.newsDetails.remoteDataSource.NewsDetailsService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class NewsDetailsApiModule {
    @Provides
    @Singleton
    fun providesNewsDetailsApi(retrofit: Retrofit): NewsDetailsService=
        retrofit.create(NewsDetailsService::class.java)
}
