/*
 * Builds the app's object graph and hands dependencies to the Android classes that ask for them. A
 * shared network stack is built from preferences up to Retrofit: preferences feed an authorization
 * interceptor, which feeds OkHttp, which together with Gson feeds Retrofit. Each feature
 * (newsletter, news details, settings) then chains service, remote data source, repository, use
 * case and ViewModel. The three ViewModel providers are collected into a class-keyed map behind
 * one shared ViewModelFactory. Fragments and the Firebase service are injected through small
 * per-class subcomponents, which a DispatchingAndroidInjector selects by class and which is stored
 * in the application by inject(AndroidApplication).
 */
package de.raltebex.glitzerpuppiapp.app.injection;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import de.raltebex.glitzerpuppiapp.app.application.AndroidApplication;
import de.raltebex.glitzerpuppiapp.app.application.AndroidApplication_MembersInjector;
import de.raltebex.glitzerpuppiapp.data.newsDetails.remoteDataSource.NewsDetailsRemoteDataSource;
import de.raltebex.glitzerpuppiapp.data.newsDetails.remoteDataSource.NewsDetailsRemoteDataSource_Factory;
import de.raltebex.glitzerpuppiapp.data.newsDetails.remoteDataSource.NewsDetailsService;
import de.raltebex.glitzerpuppiapp.data.newsDetails.repository.NewsDetailsRepository;
import de.raltebex.glitzerpuppiapp.data.newsLetter.remoteDataSource.NewsLetterRemoteDataSource;
import de.raltebex.glitzerpuppiapp.data.newsLetter.remoteDataSource.NewsLetterRemoteDataSource_Factory;
import de.raltebex.glitzerpuppiapp.data.newsLetter.remoteDataSource.NewsLetterService;
import de.raltebex.glitzerpuppiapp.data.newsLetter.repository.NewsLetterRepository;
import de.raltebex.glitzerpuppiapp.data.settings.remoteDataSource.SettingsRemoteDataSource;
import de.raltebex.glitzerpuppiapp.data.settings.remoteDataSource.SettingsRemoteDataSource_Factory;
import de.raltebex.glitzerpuppiapp.data.settings.remoteDataSource.SettingsService;
import de.raltebex.glitzerpuppiapp.data.settings.repository.SettingsRepository;
import de.raltebex.glitzerpuppiapp.domain.newsLetterDetails.NewsDetailsUseCase;
import de.raltebex.glitzerpuppiapp.domain.newsletter.NewsLetterUseCase;
import de.raltebex.glitzerpuppiapp.domain.settings.SettingsUseCase;
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment;
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment_MembersInjector;
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsApiModule;
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsApiModule_ProvidesNewsDetailsApiFactory;
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsFragment;
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsFragment_MembersInjector;
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsModule_InjectNewsDetailsFragment;
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsViewModel;
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsViewModelModule;
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsViewModelModule_ProvidesNewsDetailsRepositoryFactory;
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsViewModelModule_ProvidesNewsDetailsUseCaseFactory;
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsViewModel_Factory;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterApiModule;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterApiModule_ProvidesNewsLetterServiceFactory;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterFragment;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterFragment_MembersInjector;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterModule_InjectFirebaseService;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterModule_InjectHomeFragment;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterModule_InjectNewsLetterFragment;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterViewModel;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterViewModelModule;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterViewModelModule_ProvidesNewsLetterRepositoryFactory;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterViewModelModule_ProvidesNewsLetterUseCaseFactory;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterViewModel_Factory;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterViewModule;
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterViewModule_ProvidesNewsLetterRvAdapterFactory;
import de.raltebex.glitzerpuppiapp.presentation.notification.FirebaseService;
import de.raltebex.glitzerpuppiapp.presentation.notification.FirebaseService_MembersInjector;
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsApiModule;
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsApiModule_ProvidesSettingsServiceFactory;
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsFragment;
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsFragment_MembersInjector;
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsModule_InjectSettingsFragment;
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsViewModel;
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsViewModelModule;
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsViewModelModule_ProvidesSettingsRepositoryFactory;
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsViewModelModule_ProvidesSettingsUseCaseFactory;
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsViewModel_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The raw Provider casts used when filling the injector and ViewModel maps need these
 * suppressions, because the map value types are broader than the concrete provider types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Made with InstanceFactory, so every get returns the very Application object given to the
  // builder.
  private Provider<Application> applicationProvider;

  // This and the other providers wrapped in DoubleCheck run their module method on the first get
  // and return that cached object afterwards, giving one instance per component.
  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Interceptor> providesAuthorizationInterceptorProvider;

  private Provider<SharedPreferences> provideAppPrefsProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<NewsLetterService> providesNewsLetterServiceProvider;

  // Not wrapped in DoubleCheck, so this component does not hold a single data source; the
  // double-checked repository provider that consumes it calls get only once, though.
  private Provider<NewsLetterRemoteDataSource> newsLetterRemoteDataSourceProvider;

  private Provider<NewsLetterRepository> providesNewsLetterRepositoryProvider;

  private Provider<NewsLetterUseCase> providesNewsLetterUseCaseProvider;

  // The ViewModel providers are not cached here, so each get through the ViewModel map builds a
  // new ViewModel from the cached use case and other inputs.
  private Provider<NewsLetterViewModel> newsLetterViewModelProvider;

  private Provider<NewsDetailsService> providesNewsDetailsApiProvider;

  private Provider<NewsDetailsRemoteDataSource> newsDetailsRemoteDataSourceProvider;

  private Provider<NewsDetailsRepository> providesNewsDetailsRepositoryProvider;

  private Provider<NewsDetailsUseCase> providesNewsDetailsUseCaseProvider;

  private Provider<NewsDetailsViewModel> newsDetailsViewModelProvider;

  private Provider<SettingsService> providesSettingsServiceProvider;

  private Provider<SettingsRemoteDataSource> settingsRemoteDataSourceProvider;

  private Provider<SettingsRepository> providesSettingsRepositoryProvider;

  private Provider<SettingsUseCase> providesSettingsUseCaseProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  // Keys are ViewModel classes and values are their providers; ViewModelFactory receives this map
  // to pick what to build for a requested class.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Double-checked, so all fragments share one ViewModelFactory instance over the same map.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // These five providers feed the injector map; each get returns a fresh factory object, and they
  // need no state of their own because the inner classes reach the outer providers directly.
  private Provider<NewsLetterModule_InjectNewsLetterFragment.NewsLetterFragmentSubcomponent.Factory> newsLetterFragmentSubcomponentFactoryProvider;

  private Provider<NewsLetterModule_InjectHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  private Provider<NewsLetterModule_InjectFirebaseService.FirebaseServiceSubcomponent.Factory> firebaseServiceSubcomponentFactoryProvider;

  private Provider<NewsDetailsModule_InjectNewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory> newsDetailsFragmentSubcomponentFactoryProvider;

  private Provider<SettingsModule_InjectSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  // Reached only from Builder.inject, which has already checked the required arguments and
  // supplied default module instances.
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      NewsLetterViewModelModule newsLetterViewModelModuleParam,
      NewsLetterApiModule newsLetterApiModuleParam,
      NewsDetailsViewModelModule newsDetailsViewModelModuleParam,
      NewsDetailsApiModule newsDetailsApiModuleParam,
      SettingsViewModelModule settingsViewModelModuleParam,
      SettingsApiModule settingsApiModuleParam, Application applicationParam) {

    initialize(appModuleParam, networkModuleParam, newsLetterViewModelModuleParam,
        newsLetterApiModuleParam, newsDetailsViewModelModuleParam, newsDetailsApiModuleParam,
        settingsViewModelModuleParam, settingsApiModuleParam, applicationParam);

  }

  // Entry point for making a component: set the application and appModule, optionally
  // networkModule, then call inject on the builder.
  public static AppComponent.Builder builder() {
     return new DaggerAppComponent.Builder();
   }

  // Returns five entries, one per class that can be member-injected through Android injection. For
  // example, a NewsLetterFragment instance is looked up by NewsLetterFragment.class, which yields
  // a NewsLetterFragmentSubcomponentFactory; its create(fragment) then builds the subcomponent
  // that fills the fragment.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(NewsLetterFragment.class, (Provider) newsLetterFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(FirebaseService.class, (Provider) firebaseServiceSubcomponentFactoryProvider).put(NewsDetailsFragment.class, (Provider) newsDetailsFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).build();
  }

  // A new dispatching injector is made on each call over the class-keyed map above; the second,
  // string-keyed map is passed empty, so lookup relies on classes alone.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Order matters here, because each create call captures the current value of the provider fields
  // passed to it. For example, the preferences provider must be assigned before the interceptor
  // provider that takes it, or the interceptor factory would hold null. The subcomponent factory
  // providers come first since they capture nothing at creation.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final NewsLetterViewModelModule newsLetterViewModelModuleParam,
      final NewsLetterApiModule newsLetterApiModuleParam,
      final NewsDetailsViewModelModule newsDetailsViewModelModuleParam,
      final NewsDetailsApiModule newsDetailsApiModuleParam,
      final SettingsViewModelModule settingsViewModelModuleParam,
      final SettingsApiModule settingsApiModuleParam, final Application applicationParam) {
    // Anonymous so that get stays lazy; the factory object is only made when the dispatching
    // injector looks up NewsLetterFragment.
    this.newsLetterFragmentSubcomponentFactoryProvider = new Provider<NewsLetterModule_InjectNewsLetterFragment.NewsLetterFragmentSubcomponent.Factory>() {
      @Override
      public NewsLetterModule_InjectNewsLetterFragment.NewsLetterFragmentSubcomponent.Factory get() {
        return new NewsLetterFragmentSubcomponentFactory();
      }
    };
    this.homeFragmentSubcomponentFactoryProvider = new Provider<NewsLetterModule_InjectHomeFragment.HomeFragmentSubcomponent.Factory>() {
      @Override
      public NewsLetterModule_InjectHomeFragment.HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentSubcomponentFactory();
      }
    };
    this.firebaseServiceSubcomponentFactoryProvider = new Provider<NewsLetterModule_InjectFirebaseService.FirebaseServiceSubcomponent.Factory>() {
      @Override
      public NewsLetterModule_InjectFirebaseService.FirebaseServiceSubcomponent.Factory get() {
        return new FirebaseServiceSubcomponentFactory();
      }
    };
    this.newsDetailsFragmentSubcomponentFactoryProvider = new Provider<NewsDetailsModule_InjectNewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory>() {
      @Override
      public NewsDetailsModule_InjectNewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory get(
          ) {
        return new NewsDetailsFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_InjectSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public SettingsModule_InjectSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    // Wraps the builder's Application so it can be passed wherever a Provider<Application> is
    // expected, including all three ViewModel factories.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    this.provideAppPrefsProvider = DoubleCheck.provider(AppModule_ProvideAppPrefsFactory.create(appModuleParam));
    // The authorization interceptor is built from the shared SharedPreferences, so it is created
    // after provideAppPrefsProvider.
    this.providesAuthorizationInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesAuthorizationInterceptorFactory.create(networkModuleParam, provideAppPrefsProvider));
    // OkHttp depends on the interceptor, so all requests made through this client share that one
    // interceptor instance.
    this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, providesAuthorizationInterceptorProvider));
    // Retrofit combines the cached Gson and OkHttp client; the newsletter, news-details and
    // settings services below are all built from this single Retrofit.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideGsonProvider, providesOkHttpClientProvider));
    this.providesNewsLetterServiceProvider = DoubleCheck.provider(NewsLetterApiModule_ProvidesNewsLetterServiceFactory.create(newsLetterApiModuleParam, provideRetrofitProvider));
    this.newsLetterRemoteDataSourceProvider = NewsLetterRemoteDataSource_Factory.create(providesNewsLetterServiceProvider);
    this.providesNewsLetterRepositoryProvider = DoubleCheck.provider(NewsLetterViewModelModule_ProvidesNewsLetterRepositoryFactory.create(newsLetterViewModelModuleParam, newsLetterRemoteDataSourceProvider));
    this.providesNewsLetterUseCaseProvider = DoubleCheck.provider(NewsLetterViewModelModule_ProvidesNewsLetterUseCaseFactory.create(newsLetterViewModelModuleParam, providesNewsLetterRepositoryProvider));
    // Only the newsletter ViewModel also receives SharedPreferences; the news-details and settings
    // ViewModels get just the application and their use case.
    this.newsLetterViewModelProvider = NewsLetterViewModel_Factory.create(applicationProvider, providesNewsLetterUseCaseProvider, provideAppPrefsProvider);
    this.providesNewsDetailsApiProvider = DoubleCheck.provider(NewsDetailsApiModule_ProvidesNewsDetailsApiFactory.create(newsDetailsApiModuleParam, provideRetrofitProvider));
    this.newsDetailsRemoteDataSourceProvider = NewsDetailsRemoteDataSource_Factory.create(providesNewsDetailsApiProvider);
    this.providesNewsDetailsRepositoryProvider = DoubleCheck.provider(NewsDetailsViewModelModule_ProvidesNewsDetailsRepositoryFactory.create(newsDetailsViewModelModuleParam, newsDetailsRemoteDataSourceProvider));
    this.providesNewsDetailsUseCaseProvider = DoubleCheck.provider(NewsDetailsViewModelModule_ProvidesNewsDetailsUseCaseFactory.create(newsDetailsViewModelModuleParam, providesNewsDetailsRepositoryProvider));
    this.newsDetailsViewModelProvider = NewsDetailsViewModel_Factory.create(applicationProvider, providesNewsDetailsUseCaseProvider);
    this.providesSettingsServiceProvider = DoubleCheck.provider(SettingsApiModule_ProvidesSettingsServiceFactory.create(settingsApiModuleParam, provideRetrofitProvider));
    this.settingsRemoteDataSourceProvider = SettingsRemoteDataSource_Factory.create(providesSettingsServiceProvider);
    this.providesSettingsRepositoryProvider = DoubleCheck.provider(SettingsViewModelModule_ProvidesSettingsRepositoryFactory.create(settingsViewModelModuleParam, settingsRemoteDataSourceProvider));
    this.providesSettingsUseCaseProvider = DoubleCheck.provider(SettingsViewModelModule_ProvidesSettingsUseCaseFactory.create(settingsViewModelModuleParam, providesSettingsRepositoryProvider));
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(applicationProvider, providesSettingsUseCaseProvider);
    // Three entries, one per ViewModel class; these are the only classes this map can produce.
    this.mapOfClassOfAndProviderOfViewModelProvider = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(NewsLetterViewModel.class, (Provider) newsLetterViewModelProvider).put(NewsDetailsViewModel.class, (Provider) newsDetailsViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).build();
    // Built last because it needs the finished ViewModel map.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Stores the dispatching injector in the application; the fragment and service subcomponents in
  // this class are reached from the application through that injector.
  @Override
  public void inject(AndroidApplication androidApplication) {
    injectAndroidApplication(androidApplication);
  }

  // Returns the same instance it was given; the caller above ignores the return value.
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    AndroidApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Each create makes a new NewsLetterViewModule, so the module used for the newsletter adapter
  // belongs to that one subcomponent.
  private final class NewsLetterFragmentSubcomponentFactory implements NewsLetterModule_InjectNewsLetterFragment.NewsLetterFragmentSubcomponent.Factory {
    @Override
    public NewsLetterModule_InjectNewsLetterFragment.NewsLetterFragmentSubcomponent create(
        NewsLetterFragment instance) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built;
      // the other four factories below do the same check.
      Preconditions.checkNotNull(instance);
      return new NewsLetterFragmentSubcomponentImpl(new NewsLetterViewModule(), instance);
    }
  }

  // Needs no module of its own; the subcomponent it returns reads the outer component's cached
  // providers.
  private final class HomeFragmentSubcomponentFactory implements NewsLetterModule_InjectHomeFragment.HomeFragmentSubcomponent.Factory {
    @Override
    public NewsLetterModule_InjectHomeFragment.HomeFragmentSubcomponent create(HomeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HomeFragmentSubcomponentImpl(instance);
    }
  }

  private final class FirebaseServiceSubcomponentFactory implements NewsLetterModule_InjectFirebaseService.FirebaseServiceSubcomponent.Factory {
    @Override
    public NewsLetterModule_InjectFirebaseService.FirebaseServiceSubcomponent create(
        FirebaseService instance) {
      Preconditions.checkNotNull(instance);
      return new FirebaseServiceSubcomponentImpl(instance);
    }
  }

  private final class NewsDetailsFragmentSubcomponentFactory implements NewsDetailsModule_InjectNewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory {
    @Override
    public NewsDetailsModule_InjectNewsDetailsFragment.NewsDetailsFragmentSubcomponent create(
        NewsDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NewsDetailsFragmentSubcomponentImpl(instance);
    }
  }

  private final class SettingsFragmentSubcomponentFactory implements SettingsModule_InjectSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public SettingsModule_InjectSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentSubcomponentImpl(instance);
    }
  }

  // Collects the constructor arguments. Each setter rejects null at once, and inject fails if
  // application or appModule was never set. The feature modules cannot be supplied and are always
  // created fresh.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Application application;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Every call builds a separate component with its own DoubleCheck caches, so singletons are
     * not shared between two calls, even though the same networkModule object is reused.
     */
    @Override
    public AppComponent inject() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when the
      // value is still null.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);

      // networkModule is optional: when no module was set, a default NetworkModule is created
      // here.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(appModule, networkModule, new NewsLetterViewModelModule(), new NewsLetterApiModule(), new NewsDetailsViewModelModule(), new NewsDetailsApiModule(), new SettingsViewModelModule(), new SettingsApiModule(), application);
    }
  }

  // Holds the NewsLetterViewModule given by its factory; the adapter comes from this module.
  private final class NewsLetterFragmentSubcomponentImpl implements NewsLetterModule_InjectNewsLetterFragment.NewsLetterFragmentSubcomponent {
    private final NewsLetterViewModule newsLetterViewModule;

    private NewsLetterFragmentSubcomponentImpl(NewsLetterViewModule newsLetterViewModuleParam,
        NewsLetterFragment newsLetterFragmentParam) {
      this.newsLetterViewModule = newsLetterViewModuleParam;
    }

    @Override
    public void inject(NewsLetterFragment newsLetterFragment) {
      injectNewsLetterFragment(newsLetterFragment);
    }

    /**
     * The ViewModelFactory comes from the shared cached provider. The adapter is asked of the
     * module on each injection, and nothing here caches it, so two inject calls each receive a
     * result of their own.
     */
    private NewsLetterFragment injectNewsLetterFragment(NewsLetterFragment instance) {
      NewsLetterFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      NewsLetterFragment_MembersInjector.injectAdapter(instance, NewsLetterViewModule_ProvidesNewsLetterRvAdapterFactory.providesNewsLetterRvAdapter(newsLetterViewModule));
      return instance;
    }
  }

  // Carries no state; injection reads only the outer component's providers.
  private final class HomeFragmentSubcomponentImpl implements NewsLetterModule_InjectHomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment homeFragmentParam) {
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    /**
     * Both values are the component-wide singletons: the one ViewModelFactory and the one
     * SharedPreferences that the network interceptor also uses.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectPrefs(instance, provideAppPrefsProvider.get());
      return instance;
    }
  }

  private final class FirebaseServiceSubcomponentImpl implements NewsLetterModule_InjectFirebaseService.FirebaseServiceSubcomponent {
    private FirebaseServiceSubcomponentImpl(FirebaseService firebaseServiceParam) {
    }

    @Override
    public void inject(FirebaseService firebaseService) {
      injectFirebaseService(firebaseService);
    }

    /**
     * Receives the same cached NewsLetterUseCase that the newsletter ViewModels use, since both
     * read providesNewsLetterUseCaseProvider.
     */
    private FirebaseService injectFirebaseService(FirebaseService instance) {
      FirebaseService_MembersInjector.injectNewsLetterUseCase(instance, providesNewsLetterUseCaseProvider.get());
      return instance;
    }
  }

  private final class NewsDetailsFragmentSubcomponentImpl implements NewsDetailsModule_InjectNewsDetailsFragment.NewsDetailsFragmentSubcomponent {
    private NewsDetailsFragmentSubcomponentImpl(NewsDetailsFragment newsDetailsFragmentParam) {
    }

    @Override
    public void inject(NewsDetailsFragment newsDetailsFragment) {
      injectNewsDetailsFragment(newsDetailsFragment);
    }

    /**
     * Same pair of values as HomeFragment: the shared ViewModelFactory first, then the shared
     * preferences.
     */
    private NewsDetailsFragment injectNewsDetailsFragment(NewsDetailsFragment instance) {
      NewsDetailsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      NewsDetailsFragment_MembersInjector.injectPrefs(instance, provideAppPrefsProvider.get());
      return instance;
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements SettingsModule_InjectSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragmentParam) {
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * Preferences are set before the factory here, unlike the other fragments; the two providers
     * do not depend on each other, so this order affects nothing.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPrefs(instance, provideAppPrefsProvider.get());
      SettingsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
