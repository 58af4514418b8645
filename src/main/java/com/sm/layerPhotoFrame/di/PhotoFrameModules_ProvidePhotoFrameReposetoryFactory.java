/*
 * Dagger factory that builds a PhotoFrameReposetory by taking an ApiService from
 * apiServiceProvider and passing it to the module's providePhotoFrameReposetory. Nothing is
 * cached: every get() pulls an ApiService from the provider and asks the module again.
 */
package com.sm.layerPhotoFrame.di;

import com.sm.layerPhotoFrame.data.remote.ApiService;
import com.sm.layerPhotoFrame.domen.repo.PhotoFrameReposetory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoFrameModules_ProvidePhotoFrameReposetoryFactory implements Factory<PhotoFrameReposetory> {
  private final Provider<ApiService> apiServiceProvider;

  public PhotoFrameModules_ProvidePhotoFrameReposetoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PhotoFrameReposetory get() {
    return providePhotoFrameReposetory(apiServiceProvider.get());
  }

  public static PhotoFrameModules_ProvidePhotoFrameReposetoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    return new PhotoFrameModules_ProvidePhotoFrameReposetoryFactory(apiServiceProvider);
  }

  public static PhotoFrameReposetory providePhotoFrameReposetory(ApiService apiService) {
    // A null returned by the module throws NullPointerException, so injected code never receives a
    // null repository.
    return Preconditions.checkNotNullFromProvides(PhotoFrameModules.INSTANCE.providePhotoFrameReposetory(apiService));
  }
}
