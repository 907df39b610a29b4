/*
 * Dagger module that binds the news-details repository and use-case interfaces to their
 * implementations, so NewsDetailsUseCase is built on a repository that wraps the injected remote
 * data source.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsDetails

import dagger.Module
import dagger.Provides

import de.raltebex.glitzerpuppiapp.data.newsDetails.remoteDataSource.NewsDetailsRemoteDataSource
import de.raltebex.glitzerpuppiapp.data.newsDetails.repository.NewsDetailsRepository
import de.raltebex.glitzerpuppiapp.data.newsDetails.repository.NewsDetailsRepositoryImpl
import de.raltebex.glitzerpuppiapp.domain.newsLetterDetails.NewsDetailsUseCase
import de.raltebex.glitzerpuppiapp.domain.newsLetterDetails.NewsDetailsUseCaseImpl

import javax.inject.Singleton

@Module
class NewsDetailsViewModelModule {

    @Provides
    @Singleton
    fun providesNewsDetailsRepository(remoteDataSource: NewsDetailsRemoteDataSource): NewsDetailsRepository = NewsDetailsRepositoryImpl(remoteDataSource)

    @Provides
    @Singleton
    fun providesNewsDetailsUseCase(repository: NewsDetailsRepository): NewsDetailsUseCase = NewsDetailsUseCaseImpl(repository)
}
