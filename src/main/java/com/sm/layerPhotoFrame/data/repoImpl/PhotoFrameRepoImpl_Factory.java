/*
 * Dagger factory for PhotoFrameRepoImpl. create wraps an ApiService provider, and each get() asks
 * that provider for a service and hands it to newInstance, which calls the constructor.
 */
package com.sm.layerPhotoFrame.data.repoImpl;

import com.sm.layerPhotoFrame.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoFrameRepoImpl_Factory implements Factory<PhotoFrameRepoImpl> {
  private final Provider<ApiService> layerServiceProvider;

  public PhotoFrameRepoImpl_Factory(Provider<ApiService> layerServiceProvider) {
    this.layerServiceProvider = layerServiceProvider;
  }

  @Override
  public PhotoFrameRepoImpl get() {
    return newInstance(layerServiceProvider.get());
  }

  public static PhotoFrameRepoImpl_Factory create(Provider<ApiService> layerServiceProvider) {
    return new PhotoFrameRepoImpl_Factory(layerServiceProvider);
  }

  /**
   * Static, so a PhotoFrameRepoImpl can be built from an ApiService already in hand, with no
   * provider.
   */
  public static PhotoFrameRepoImpl newInstance(ApiService layerService) {
    return new PhotoFrameRepoImpl(layerService);
  }
}
