/*
 * Retrofit declaration of the video server: video types, a paged list that may be filtered by
 * type, one video's detail, and three form POSTs. The POSTs add or cancel a collect or record a
 * download, each keyed by key, videoId and deviceId. Every call is suspend, so callers run it in a
 * coroutine and get the body parsed by Gson.
 */
package com.valsaria.ttdance.data.net

import com.valsaria.ttdance.data.bean.VideoContentData
import com.valsaria.ttdance.data.bean.VideoDetailData
import com.valsaria.ttdance.data.bean.VideoTypeBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The video server; a failed call throws. */
interface MainApi {
    @GET("api/video/types")
    suspend fun getVideoTypes(): List<VideoTypeBean>

    /** Page 1 is the first; no type gives every type. */
    @GET("api/video/list")
    suspend fun getVideoList(@Query("page") page: Int, @Query("size") size: Int, @Query("type") type: Int?): VideoContentData

    @GET("api/video/detail")
    suspend fun getVideoDetail(
        @Query("id") id: Int, @Query("apiKey") apiKey: String, @Query("deviceId") deviceId: String,
        @Query("page") page: Int, @Query("size") size: Int
    ): VideoDetailData

    @FormUrlEncoded
    @POST("api/video/collect/add")
    suspend fun addVideoCollect(@Field("key") key: String, @Field("videoId") videoId: Int, @Field("deviceId") deviceId: String)

    @FormUrlEncoded
    @POST("api/video/collect/cancel")
    suspend fun cancelVideoCollect(@Field("key") key: String, @Field("videoId") videoId: Int, @Field("deviceId") deviceId: String)

    @FormUrlEncoded
    @POST("api/video/download/add")
    suspend fun addDownLoadRecord(@Field("key") key: String, @Field("videoId") videoId: Int, @Field("deviceId") deviceId: String)
}
