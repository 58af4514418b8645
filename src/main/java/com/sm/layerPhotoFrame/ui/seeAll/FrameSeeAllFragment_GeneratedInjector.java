/*
 * Declares one method that receives a FrameSeeAllFragment for member injection.
 */
package com.sm.layerPhotoFrame.ui.seeAll;

public interface FrameSeeAllFragment_GeneratedInjector {
  void injectFrameSeeAllFragment(FrameSeeAllFragment frameSeeAllFragment);
}
