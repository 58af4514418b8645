package com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sm.layerPhotoFrame.di.LayerFrameGraph;

/**
 * The base Hilt's processor would generate for FilterActivityLayout: injects its fields as soon as it has a
 * context (inside super.onCreate), and serves its ViewModels through the layer graph.
 */
public abstract class Hilt_FilterActivityLayout extends AppCompatActivity {
  private boolean injected = false;

  protected Hilt_FilterActivityLayout() {
    super();
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        LayerFrameGraph.get(context).injectFilterActivityLayout((FilterActivityLayout) this);
      }
    });
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return LayerFrameGraph.get(this).viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
