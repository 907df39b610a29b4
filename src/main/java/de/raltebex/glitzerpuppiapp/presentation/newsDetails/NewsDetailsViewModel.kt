/*
 * Loads one news item for the details screen and reports two user actions back to the server,
 * pushing outcomes into LiveData for the UI. Each method adds its use-case subscription to
 * compositeDisposable and, on DataResult.Error, sends the throwable's message to toastMutable.
 * Only getNewsDetails reshapes data, turning relative image paths into full URLs and building the
 * gallery's image list.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsDetails

import android.app.Application

import androidx.lifecycle.MutableLiveData

import de.raltebex.glitzerpuppiapp.data.common.DataResult
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsClickedButtonRequest
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsLinkSharedReqeust
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsResponse
import de.raltebex.glitzerpuppiapp.domain.newsLetterDetails.NewsDetailsUseCase
import de.raltebex.glitzerpuppiapp.platform.bases.BaseViewModel

import javax.inject.Inject

class NewsDetailsViewModel @Inject constructor(application: Application, private val useCase: NewsDetailsUseCase) :
    BaseViewModel(application) {
    val newsDetailsMutable =
        MutableLiveData<Pair<NewsDetailsResponse, List<String>>>() // live data to hold news details and their image urls
    val clickedNewsMutable = MutableLiveData<Boolean>() // live data to hold the result of the clicked news request

    /**
     * newsId.toInt() runs before subscribing, so a non-numeric id throws NumberFormatException
     * here rather than reaching the Error branch.
     */
    fun getNewsDetails(newsId: String) {
        compositeDisposable.add(
            useCase.getNewsLetterDetails(newsId.toInt()).subscribe{ it ->
                if (it is DataResult.Success){
                    val imagesNoVideoList = arrayListOf<String>()
                    // The title image is always the first entry in the list, with the host prefix
                    // added.
                    imagesNoVideoList.add("https://app.example"+it.result.title_image)
                    // With a video present, the title image is also rewritten in the response
                    // itself and added a second time, and the additional images are left
                    // untouched.
                    if (!it.result.video.isNullOrEmpty() && it.result.video.length>0){
                        it.result.title_image = "https://app.example"+it.result.title_image
                        imagesNoVideoList.add(it.result.title_image) // Just title image
                    }else{
                        if (it.result.additional_images != null && !it.result.additional_images.isEmpty()) // If video is null display other images
                        // Each additional path is rewritten in place in the response, but the
                        // extension check uses the original value; for example ["a.png", "b.mp4"]
                        // gives the list title, a.png, while both response paths gain the prefix.
                        it.result.additional_images.forEachIndexed{index: Int, image: String ->
                            it.result.additional_images[index] = "https://app.example"+image
                            if (image.contains("jpeg") || image.contains("jpg") || image.contains("png"))
                                imagesNoVideoList.add("https://app.example"+image)
                        }
                    }
                    newsDetailsMutable.value = Pair(it.result, imagesNoVideoList) // Update news details mutable
                }else if (it is DataResult.Error){
                    toastMutable.value = it.throwable.message
                }
            }
        )
    }

    /**
     * Success sets true and Error sets false plus a toast; any other result leaves
     * clickedNewsMutable unchanged.
     */
    fun postClickedNews(newsId: String) {
            compositeDisposable.add(
                useCase.postClickedNews(
                    NewsDetailsClickedButtonRequest(newsId)
                ).subscribe { it ->
                    if (it is DataResult.Success) {
                        clickedNewsMutable.value = true
                    } else if (it is DataResult.Error) {
                        clickedNewsMutable.value = false
                        toastMutable.value = it.throwable.message
                    }
                }
            )
    }

    fun postLinkShared(
        id: Int,
        shareDetails: NewsDetailsLinkSharedReqeust
    ) {
        compositeDisposable.add(
            useCase.postLinkShared(id, shareDetails)
                .subscribe { it ->
                    // A success result is only logged here.
                    if (it is DataResult.Success) {
                        println("NewsDetailsViewModel -----> LinkShared DataResult: $it --- result --- ${it.result}")
                    } else if (it is DataResult.Error) {
                        toastMutable.value = it.throwable.message
                    }
                }
        )
    }
}
