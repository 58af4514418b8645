/*
 * Creates WelComeViewModel objects for Dagger, each wrapping the PhotoFrameReposetory fetched from
 * the provider when get runs. create only stores the provider, so no repository is requested until
 * the first view model is built.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory;

import com.sm.layerPhotoFrame.domen.repo.PhotoFrameReposetory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelComeViewModel_Factory implements Factory<WelComeViewModel> {
  private final Provider<PhotoFrameReposetory> photoFrameReposetoryProvider;

  public WelComeViewModel_Factory(Provider<PhotoFrameReposetory> photoFrameReposetoryProvider) {
    this.photoFrameReposetoryProvider = photoFrameReposetoryProvider;
  }

  @Override
  public WelComeViewModel get() {
    return newInstance(photoFrameReposetoryProvider.get());
  }

  public static WelComeViewModel_Factory create(
      Provider<PhotoFrameReposetory> photoFrameReposetoryProvider) {
    return new WelComeViewModel_Factory(photoFrameReposetoryProvider);
  }

  public static WelComeViewModel newInstance(PhotoFrameReposetory photoFrameReposetory) {
    // Constructs a new view model on each call, while the repository passed in may be shared,
    // depending on its binding.
    return new WelComeViewModel(photoFrameReposetory);
  }
}
