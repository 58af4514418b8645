/*
 * Builds AlFrameSeeAllAdapter objects for Dagger from a Context provider. get reads the context
 * from the provider and routes it through the static newInstance, which calls the adapter
 * constructor, so each get call constructs a new adapter.
 */
package com.sm.layerPhotoFrame.ui.seeAll.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlFrameSeeAllAdapter_Factory implements Factory<AlFrameSeeAllAdapter> {
  private final Provider<Context> contextProvider;

  public AlFrameSeeAllAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlFrameSeeAllAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static AlFrameSeeAllAdapter_Factory create(Provider<Context> contextProvider) {
    return new AlFrameSeeAllAdapter_Factory(contextProvider);
  }

  /**
   * Can be used without a provider when a Context is already available.
   */
  public static AlFrameSeeAllAdapter newInstance(Context context) {
    return new AlFrameSeeAllAdapter(context);
  }
}
