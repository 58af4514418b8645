package com.sm.layerPhotoFrame.ui.welComeHomeSingleCategory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.sm.layerPhotoFrame.di.LayerFrameGraph;

/**
 * The base Hilt's processor would generate for WelComeHOmeSingleCategoryFragment: injects its fields once it is attached, and
 * serves its ViewModels through the layer graph.
 */
public abstract class Hilt_WelComeHOmeSingleCategoryFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      LayerFrameGraph.get(context).injectWelComeHOmeSingleCategoryFragment((WelComeHOmeSingleCategoryFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return LayerFrameGraph.get(requireContext()).viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
