/*
 * Dagger module that provides the newsletter service by letting the injected Retrofit instance
 * generate an implementation of the NewsLetterService interface.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter

import dagger.Module
import dagger.Provides

import de.raltebex.glitzerpuppiapp.data.newsLetter.remoteDataSource.NewsLetterService

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class NewsLetterApiModule {

    @Provides
    @Singleton
    fun providesNewsLetterService(retrofit: Retrofit): NewsLetterService {
        return retrofit.create(NewsLetterService::class.java)
    }
}
