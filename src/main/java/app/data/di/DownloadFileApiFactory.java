/*
 * Supplies a DownloadFileApi from the core module using a ContentRepository and an
 * IDefaultRequestParametersInterceptor rather than the Apollo client holder and authentication
 * service the other core-module factories take. get() resolves both providers and passes them
 * through the static proxy to createDownloadFileApi. The proxy throws NullPointerException if that
 * returns null.
 */
package app.data.di;

import com.dalvitro.android.data.inteceptor.IDefaultRequestParametersInterceptor;
import com.dalvitro.android.data.network.api.contract.DownloadFileApi;
import com.dalvitro.common.content.ContentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadFileApiFactory implements Factory<DownloadFileApi> {

    private final CoreApiFactory module;
    private final Provider<ContentRepository> contentProvider;
    private final Provider<IDefaultRequestParametersInterceptor> interceptorProvider;

    public DownloadFileApiFactory(CoreApiFactory module, Provider<ContentRepository> contentProvider, Provider<IDefaultRequestParametersInterceptor> interceptorProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
        this.interceptorProvider = interceptorProvider;
    }

    public static DownloadFileApiFactory create(CoreApiFactory module, Provider<ContentRepository> contentProvider, Provider<IDefaultRequestParametersInterceptor> interceptorProvider) {
        return new DownloadFileApiFactory(module, contentProvider, interceptorProvider);
    }

    /**
     * The content repository comes first and the interceptor second, matching
     * createDownloadFileApi. No Apollo types are involved.
     */
    public static DownloadFileApi proxy(CoreApiFactory module, ContentRepository contentRepository, IDefaultRequestParametersInterceptor iDefaultRequestParametersInterceptor) {
        return Preconditions.checkNotNullFromProvides(module.createDownloadFileApi(contentRepository, iDefaultRequestParametersInterceptor));
    }

    @Override
    public DownloadFileApi get() {
        // Both providers are asked once per call, content repository first.
        return proxy(module, contentProvider.get(), interceptorProvider.get());
    }
}
