/*
 * Wires the app's dependency graph for Dagger/Hilt: a logger, a network stack, a repository and
 * three list adapters. Network data takes the path OkHttpClient to Retrofit to ApiService to
 * PhotoFrameRepoImpl, and the singleton-scoped providers share one instance across the graph. The
 * plain Context binding at the end is what the three adapter providers receive as their
 * constructor argument.
 */
package com.sm.layerPhotoFrame.di

import android.content.Context

import com.sm.layerPhotoFrame.comman.logger.AppLogger
import com.sm.layerPhotoFrame.comman.logger.Logger
import com.sm.layerPhotoFrame.data.remote.ApiService
import com.sm.layerPhotoFrame.data.repoImpl.PhotoFrameRepoImpl
import com.sm.layerPhotoFrame.domen.repo.PhotoFrameReposetory
import com.sm.layerPhotoFrame.ui.photoPreview.adapter.AlPreviewTemplet
import com.sm.layerPhotoFrame.ui.seeAll.adapter.AlFrameSeeAllAdapter
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.adapter.TemplateCategoryAdapter
import com.sm.smadlib.utils.ContentServer

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object PhotoFrameModules {
    @Provides
    @Singleton
    fun provideLogger(): Logger {
        return AppLogger()
    }

    @Provides
    @Singleton
    fun providePhotoFrameReposetory(apiService: ApiService):PhotoFrameReposetory{
        // Gets its ApiService from providerApiService, and because it is singleton-scoped, every
        // injection of PhotoFrameReposetory shares this one repository.
        return PhotoFrameRepoImpl(apiService)
    }
    /**
     * Not scoped, so each injection of the named string gets the same address.
     */
    @Provides
    @Named("BaseUrl")
    fun provideBaseUrl(): String {
        return ContentServer.url("https://frames-cdn.example/assets/")
    }

    @Provides
    @Singleton
    fun providerRatrofit():Retrofit{
        // Calls provideBaseUrl and provideOkHttpClient directly instead of taking them as
        // parameters, so this Retrofit builds its own client here. Retrofit rejects a base URL
        // whose path does not end in a slash.
        return Retrofit.Builder().baseUrl(provideBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(provideOkHttpClient())
            .build()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Level.NONE makes the interceptor log nothing, so it has to be raised to BASIC, HEADERS
        // or BODY before any traffic appears in logcat.
        val loggingInterceptor =
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

        return OkHttpClient
            .Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    @Provides
    @Singleton
    fun providerApiService(retrofit: Retrofit):ApiService{
        // Retrofit builds the implementation of the annotated interface at runtime, so the request
        // methods live only on ApiService.
        return  retrofit.create(ApiService::class.java)
    }

    /**
     * Not scoped, so each injection point gets a new adapter instance rather than sharing one.
     */
    @Provides
    fun providerTemplateCategoryAdapter(context: Context):TemplateCategoryAdapter{
        return TemplateCategoryAdapter(context)
    }
    @Provides
    fun providerAlPreviewTempletAdapter(context: Context):AlPreviewTemplet{
        return AlPreviewTemplet(context)
    }
    @Provides
    fun providerAlFrameSeeAllAdapter(context: Context):AlFrameSeeAllAdapter{
        return AlFrameSeeAllAdapter(context)
    }

    /**
     * Exposes the application context as plain Context, so the adapters above never hold an
     * activity.
     */
    @Singleton
    @Provides
    fun provideApplicationContext(@ApplicationContext appContext: Context):Context{
        return appContext
    }
}
