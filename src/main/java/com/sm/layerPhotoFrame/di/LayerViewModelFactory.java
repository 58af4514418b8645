package com.sm.layerPhotoFrame.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.WelComeViewModel;

import javax.inject.Provider;

/**
 * Serves WelComeViewModel through its factory; any other ViewModel comes from the entry point's
 * own default factory.
 */
public final class LayerViewModelFactory extends ViewModelProvider.KeyedFactory {
  private final Provider<WelComeViewModel> welComeViewModelProvider;
  private final ViewModelProvider.Factory delegate;

  public LayerViewModelFactory(Provider<WelComeViewModel> welComeViewModelProvider,
      ViewModelProvider.Factory delegate) {
    this.welComeViewModelProvider = welComeViewModelProvider;
    this.delegate = delegate;
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass) {
    if (modelClass == WelComeViewModel.class) {
      return (T) welComeViewModelProvider.get();
    }
    if (delegate instanceof ViewModelProvider.KeyedFactory) {
      return ((ViewModelProvider.KeyedFactory) delegate).create(key, modelClass);
    }
    return delegate.create(modelClass);
  }

  @Override
  public void onRequery(@NonNull ViewModel viewModel) {
    if (delegate instanceof ViewModelProvider.OnRequeryFactory) {
      ((ViewModelProvider.OnRequeryFactory) delegate).onRequery(viewModel);
    }
  }
}
