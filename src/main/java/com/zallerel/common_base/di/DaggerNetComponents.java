/*
 * Wires the network objects as a chain: the client feeds Retrofit, Retrofit feeds ApiService and
 * ApiService feeds ApiManager, and each step pulls its input from the provider before it. Creating
 * the component builds nothing. The first getter call builds what it needs, and later calls return
 * the stored objects.
 */
package com.zallerel.common_base.di;

import android.content.Context;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.ApiService;
import com.zallerel.common_base.BaseAppliction;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the app-wide network graph: NetModule's @Singleton client, Retrofit, ApiService and
 * ApiManager are each made once per component; ApplicationModule's context and application are
 * read from the module on every call.
 */
public final class DaggerNetComponents implements NetComponents {
  /**
   * These four providers are wrapped in DoubleCheck: the first get() runs the module method and
   * stores the result, and every later get() returns that same object.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<ApiService> provideApiServiceProvider;
  private Provider<ApiManager> provideApiManagerProvider;
  /**
   * These two are plain factories with no storage, so every get() calls the module again.
   */
  private Provider<Context> provideContextProvider;
  private Provider<BaseAppliction> provideApplicationProvider;

  private DaggerNetComponents(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory reads the other provider fields only inside get(), so nothing is built here; the
   * two modules are captured from the builder in final locals.
   */
  private void initialize(final Builder builder) {
    final NetModule netModule = builder.netModule;
    final ApplicationModule applicationModule = builder.applicationModule;
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            new Factory<OkHttpClient>() {
              @Override
              public OkHttpClient get() {
                // checkNotNull turns a null from the module into a NullPointerException with this
                // message, so null is never stored or returned.
                return Preconditions.checkNotNull(
                    netModule.provideOkHttpClient(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            new Factory<Retrofit>() {
              @Override
              public Retrofit get() {
                // Building Retrofit first builds the single OkHttpClient, or reuses it if it
                // already exists.
                return Preconditions.checkNotNull(
                    netModule.provideRetrofit(provideOkHttpClientProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            new Factory<ApiService>() {
              @Override
              public ApiService get() {
                return Preconditions.checkNotNull(
                    netModule.provideApiService(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    this.provideApiManagerProvider =
        DoubleCheck.provider(
            new Factory<ApiManager>() {
              @Override
              public ApiManager get() {
                // Asking for ApiManager first walks the whole chain of ApiService, Retrofit and
                // the client, and each of these is made at most once.
                return Preconditions.checkNotNull(
                    netModule.provideApiManager(provideApiServiceProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // ApplicationModule's methods are Kotlin-internal, so their JVM names carry the module name.
    this.provideContextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationModule.provideContext$stds(),
                "Cannot return null from a non-@Nullable @Provides method");
          }
        };
    this.provideApplicationProvider =
        new Factory<BaseAppliction>() {
          @Override
          public BaseAppliction get() {
            return Preconditions.checkNotNull(
                applicationModule.provideApplication$stds(),
                "Cannot return null from a non-@Nullable @Provides method");
          }
        };
  }

  @Override
  public Retrofit getRetrofit() {
    // This returns the same Retrofit instance that ApiService was built from, whichever of the two
    // is requested first.
    return provideRetrofitProvider.get();
  }

  @Override
  public OkHttpClient getOkHttp() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public ApiService getApiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public ApiManager getApiManager() {
    return provideApiManagerProvider.get();
  }

  @Override
  public Context getGetContext() {
    // Unlike the network getters, this asks the module on every call, so whether repeated calls
    // give the same object depends on ApplicationModule.
    return provideContextProvider.get();
  }

  @Override
  public BaseAppliction getGetApplication() {
    return provideApplicationProvider.get();
  }

  public static final class Builder {
    private NetModule netModule;

    private ApplicationModule applicationModule;

    private Builder() {}

    public NetComponents build() {
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // ApplicationModule has no default, so calling build() without applicationModule(...) throws
      // IllegalStateException naming that class.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetComponents(this);
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
