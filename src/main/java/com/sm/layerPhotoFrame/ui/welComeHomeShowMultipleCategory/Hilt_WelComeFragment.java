package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.sm.layerPhotoFrame.di.LayerFrameGraph;

/**
 * The base Hilt's processor would generate for WelComeFragment: injects its fields once it is attached, and
 * serves its ViewModels through the layer graph.
 */
public abstract class Hilt_WelComeFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      LayerFrameGraph.get(context).injectWelComeFragment((WelComeFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return LayerFrameGraph.get(requireContext()).viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
