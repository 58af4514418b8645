package com.sm.layerPhotoFrame.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.sm.layerPhotoFrame.comman.logger.Logger;
import com.sm.layerPhotoFrame.data.remote.ApiService;
import com.sm.layerPhotoFrame.domen.repo.PhotoFrameReposetory;
import com.sm.layerPhotoFrame.ui.photoPreview.PreViewFragment;
import com.sm.layerPhotoFrame.ui.photoPreview.PreViewFragment_GeneratedInjector;
import com.sm.layerPhotoFrame.ui.photoPreview.PreViewFragment_MembersInjector;
import com.sm.layerPhotoFrame.ui.photoPreview.adapter.AlPreviewTemplet;
import com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment.AdjectActivityLayout;
import com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment.AdjectActivityLayout_GeneratedInjector;
import com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment.AdjectActivityLayout_MembersInjector;
import com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.FilterActivityLayout;
import com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.FilterActivityLayout_GeneratedInjector;
import com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.FilterActivityLayout_MembersInjector;
import com.sm.layerPhotoFrame.ui.seeAll.FrameSeeAllFragment;
import com.sm.layerPhotoFrame.ui.seeAll.FrameSeeAllFragment_GeneratedInjector;
import com.sm.layerPhotoFrame.ui.seeAll.FrameSeeAllFragment_MembersInjector;
import com.sm.layerPhotoFrame.ui.seeAll.adapter.AlFrameSeeAllAdapter;
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.WelComeFragment;
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.WelComeFragment_GeneratedInjector;
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.WelComeFragment_MembersInjector;
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.WelComeViewModel;
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.WelComeViewModel_Factory;
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.adapter.TemplateCategoryAdapter;
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.dialog.BgRemoveBottomSetDilaog;
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.dialog.BgRemoveBottomSetDilaog_GeneratedInjector;
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.dialog.BgRemoveBottomSetDilaog_MembersInjector;
import com.sm.layerPhotoFrame.ui.welComeHomeSingleCategory.WelComeHOmeSingleCategoryFragment;
import com.sm.layerPhotoFrame.ui.welComeHomeSingleCategory.WelComeHOmeSingleCategoryFragment_GeneratedInjector;
import com.sm.layerPhotoFrame.ui.welComeHomeSingleCategory.WelComeHOmeSingleCategoryFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The singletons of PhotoFrameModules, built from the checked-in factories, and the injectors of
 * the entry points (what Hilt's singleton component would be). One graph per Application.
 */
public final class LayerFrameGraph implements PreViewFragment_GeneratedInjector,
    AdjectActivityLayout_GeneratedInjector, FilterActivityLayout_GeneratedInjector,
    FrameSeeAllFragment_GeneratedInjector, WelComeFragment_GeneratedInjector,
    BgRemoveBottomSetDilaog_GeneratedInjector, WelComeHOmeSingleCategoryFragment_GeneratedInjector {

  private static LayerFrameGraph instance;

  private final Context application;
  public final Provider<Logger> loggerProvider;
  public final Provider<Retrofit> retrofitProvider;
  public final Provider<ApiService> apiServiceProvider;
  public final Provider<PhotoFrameReposetory> photoFrameReposetoryProvider;
  public final Provider<Context> contextProvider;
  public final Provider<TemplateCategoryAdapter> templateCategoryAdapterProvider;
  public final Provider<AlPreviewTemplet> alPreviewTempletProvider;
  public final Provider<AlFrameSeeAllAdapter> alFrameSeeAllAdapterProvider;
  public final Provider<WelComeViewModel> welComeViewModelProvider;

  private LayerFrameGraph(Context application) {
    this.application = application;
    loggerProvider = DoubleCheck.provider(PhotoFrameModules_ProvideLoggerFactory.create());
    retrofitProvider = DoubleCheck.provider(PhotoFrameModules_ProviderRatrofitFactory.create());
    Provider<ApiService> apiService = () -> PhotoFrameModules.INSTANCE.providerApiService(retrofitProvider.get());
    apiServiceProvider = DoubleCheck.provider(apiService);
    photoFrameReposetoryProvider = DoubleCheck.provider(
        PhotoFrameModules_ProvidePhotoFrameReposetoryFactory.create(apiServiceProvider));
    contextProvider = DoubleCheck.provider(
        PhotoFrameModules_ProvideApplicationContextFactory.create(InstanceFactory.create(application)));
    templateCategoryAdapterProvider = PhotoFrameModules_ProviderTemplateCategoryAdapterFactory.create(contextProvider);
    alPreviewTempletProvider = PhotoFrameModules_ProviderAlPreviewTempletAdapterFactory.create(contextProvider);
    alFrameSeeAllAdapterProvider = PhotoFrameModules_ProviderAlFrameSeeAllAdapterFactory.create(contextProvider);
    welComeViewModelProvider = WelComeViewModel_Factory.create(photoFrameReposetoryProvider);
  }

  public static synchronized LayerFrameGraph get(Context context) {
    Context application = context.getApplicationContext();
    if (instance == null || instance.application != application) {
      instance = new LayerFrameGraph(application);
    }
    return instance;
  }

  /** The default factory of an entry point: WelComeViewModel from its factory, the rest from delegate. */
  public ViewModelProvider.Factory viewModelFactory(ViewModelProvider.Factory delegate) {
    return new LayerViewModelFactory(welComeViewModelProvider, delegate);
  }

  @Override
  public void injectPreViewFragment(PreViewFragment fragment) {
    PreViewFragment_MembersInjector.create(alPreviewTempletProvider, loggerProvider).injectMembers(fragment);
  }

  @Override
  public void injectAdjectActivityLayout(AdjectActivityLayout activity) {
    AdjectActivityLayout_MembersInjector.create(loggerProvider).injectMembers(activity);
  }

  @Override
  public void injectFilterActivityLayout(FilterActivityLayout activity) {
    FilterActivityLayout_MembersInjector.create(loggerProvider).injectMembers(activity);
  }

  @Override
  public void injectFrameSeeAllFragment(FrameSeeAllFragment fragment) {
    FrameSeeAllFragment_MembersInjector.create(loggerProvider, alFrameSeeAllAdapterProvider).injectMembers(fragment);
  }

  @Override
  public void injectWelComeFragment(WelComeFragment fragment) {
    WelComeFragment_MembersInjector.create(loggerProvider, templateCategoryAdapterProvider).injectMembers(fragment);
  }

  @Override
  public void injectBgRemoveBottomSetDilaog(BgRemoveBottomSetDilaog dialog) {
    BgRemoveBottomSetDilaog_MembersInjector.create(loggerProvider).injectMembers(dialog);
  }

  @Override
  public void injectWelComeHOmeSingleCategoryFragment(WelComeHOmeSingleCategoryFragment fragment) {
    WelComeHOmeSingleCategoryFragment_MembersInjector.create(loggerProvider).injectMembers(fragment);
  }
}
