/*
 * Declares one method that receives a WelComeFragment for member injection.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory;

public interface WelComeFragment_GeneratedInjector {
  void injectWelComeFragment(WelComeFragment welComeFragment);
}
