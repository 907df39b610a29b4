/*
 * Dagger module that binds the newsletter repository and use case interfaces to their
 * implementations. Each is a singleton in its component, so the view model's use case and the use
 * case's repository are shared instances.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter

import dagger.Module
import dagger.Provides
import de.raltebex.glitzerpuppiapp.data.newsLetter.remoteDataSource.NewsLetterRemoteDataSource
import de.raltebex.glitzerpuppiapp.data.newsLetter.repository.NewsLetterRepository
import de.raltebex.glitzerpuppiapp.data.newsLetter.repository.NewsLetterRepositoryImpl
import de.raltebex.glitzerpuppiapp.domain.newsletter.NewsLetterUseCase
import de.raltebex.glitzerpuppiapp.domain.newsletter.NewsLetterUseCaseImpl
import javax.inject.Singleton

@Module
class NewsLetterViewModelModule {

    /**
     * The remote data source is provided elsewhere in the graph.
     */
    @Provides
    @Singleton
    fun providesNewsLetterRepository(remoteDataSource: NewsLetterRemoteDataSource): NewsLetterRepository =
        NewsLetterRepositoryImpl(remoteDataSource)

    /**
     * Receives the singleton repository provided above.
     */
    @Provides
    @Singleton
    fun providesNewsLetterUseCase(repository: NewsLetterRepository): NewsLetterUseCase =
        NewsLetterUseCaseImpl(repository)
}
