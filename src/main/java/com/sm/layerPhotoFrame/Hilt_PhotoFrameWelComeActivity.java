package com.sm.layerPhotoFrame;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sm.layerPhotoFrame.di.LayerFrameGraph;

/**
 * The base Hilt's processor would generate for PhotoFrameWelComeActivity. It has no injected
 * fields; its ViewModels, which its fragments share, are served through the layer graph.
 */
public abstract class Hilt_PhotoFrameWelComeActivity extends AppCompatActivity {
  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return LayerFrameGraph.get(this).viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
