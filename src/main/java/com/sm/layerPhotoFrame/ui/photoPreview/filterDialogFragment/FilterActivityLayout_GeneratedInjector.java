/*
 * Declares one method that receives a FilterActivityLayout for member injection.
 */
package com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment;

public interface FilterActivityLayout_GeneratedInjector {
  void injectFilterActivityLayout(
      FilterActivityLayout filterActivityLayout);
}
