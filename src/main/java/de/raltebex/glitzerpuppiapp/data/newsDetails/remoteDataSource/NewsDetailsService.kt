/*
 * Retrofit endpoint declarations for a single newsletter: fetching it, recording a button click,
 * and marking it shared. Each call returns a Single that performs the request when subscribed.
 */
package de.raltebex.glitzerpuppiapp.data.newsDetails.remoteDataSource

import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsClickedButtonRequest
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsLinkSharedReqeust
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface NewsDetailsService {

    @GET("newsletters/{id}")
    fun getNewsDetails(@Path("id") id: Int): Single<NewsDetailsResponse>

    @POST("clicked_buttons")
    fun postClickedNews(@Body request: NewsDetailsClickedButtonRequest): Single<NewsDetailsClickedButtonRequest>

    /**
     * Sent as an HTTP PUT. For example, id 42 gives newsletters/42/shared, and the reply is
     * returned unparsed as a ResponseBody.
     */
    @PUT("newsletters/{id}/shared")
    fun postLinkShared(@Path("id") id: Int, @Body request: NewsDetailsLinkSharedReqeust): Single<ResponseBody>
}
