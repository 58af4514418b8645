package com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sm.layerPhotoFrame.di.LayerFrameGraph;

/**
 * The base Hilt's processor would generate for AdjectActivityLayout: injects its fields as soon as it has a
 * context (inside super.onCreate), and serves its ViewModels through the layer graph.
 */
public abstract class Hilt_AdjectActivityLayout extends AppCompatActivity {
  private boolean injected = false;

  protected Hilt_AdjectActivityLayout() {
    super();
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        LayerFrameGraph.get(context).injectAdjectActivityLayout((AdjectActivityLayout) this);
      }
    });
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return LayerFrameGraph.get(this).viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
