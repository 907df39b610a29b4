package de.raltebex.glitzerpuppiapp.app.injection

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import de.raltebex.glitzerpuppiapp.app.constants.DebugServerBase

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    /**
     * Every request carries the device's id, so the backend knows whose newsletters, read states
     * and settings it serves.
     */
    @Provides
    @Singleton
    fun providesAuthorizationInterceptor(prefs: SharedPreferences): Interceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
        prefs.getString("phoneId", null)?.let { request.header("Authorization", it) }
        chain.proceed(request.build())
    }

    @Provides
    @Singleton
    fun providesOkHttpClient(interceptor: Interceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(interceptor).build()

    /**
     * The base URL is the one DebugServerBase holds when Retrofit is first built.
     */
    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(DebugServerBase.baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
