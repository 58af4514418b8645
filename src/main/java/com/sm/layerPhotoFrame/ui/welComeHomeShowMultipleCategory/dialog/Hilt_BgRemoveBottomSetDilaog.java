package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.sm.layerPhotoFrame.di.LayerFrameGraph;

/**
 * The base Hilt's processor would generate for BgRemoveBottomSetDilaog: injects its fields once it is attached, and
 * serves its ViewModels through the layer graph.
 */
public abstract class Hilt_BgRemoveBottomSetDilaog extends BottomSheetDialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      LayerFrameGraph.get(context).injectBgRemoveBottomSetDilaog((BgRemoveBottomSetDilaog) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return LayerFrameGraph.get(requireContext()).viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
