package app.data.di;

import com.dalvitro.android.data.inteceptor.IDefaultRequestParametersInterceptor;
import com.dalvitro.android.data.network.api.contract.DownloadFileApi;
import com.dalvitro.common.content.ContentRepository;
import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * The only factory here that needs no Apollo client. It uses the content repository and a
 * request-parameter interceptor.
 */
public final class DownloadFileApiFactory implements e_2<DownloadFileApi> {

    private final CoreApiFactory module;
    private final a_2<ContentRepository> contentProvider;
    private final a_2<IDefaultRequestParametersInterceptor> interceptorProvider;

    /**
     * Stored as given. A null fails only when get() runs.
     */
    public DownloadFileApiFactory(CoreApiFactory module, a_2<ContentRepository> contentProvider, a_2<IDefaultRequestParametersInterceptor> interceptorProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
        this.interceptorProvider = interceptorProvider;
    }

    public static DownloadFileApiFactory create(CoreApiFactory module, a_2<ContentRepository> contentProvider, a_2<IDefaultRequestParametersInterceptor> interceptorProvider) {
        return new DownloadFileApiFactory(module, contentProvider, interceptorProvider);
    }

    /**
     * The order must match createDownloadFileApi: content repository, then interceptor.
     */
    public static DownloadFileApi proxy(CoreApiFactory module, ContentRepository contentRepository, IDefaultRequestParametersInterceptor iDefaultRequestParametersInterceptor) {
        return i_2.f(module.createDownloadFileApi(contentRepository, iDefaultRequestParametersInterceptor));
    }

    @Override
    public DownloadFileApi get() {
        // The two providers are resolved freshly per call, left to right.
        return proxy(module, contentProvider.get(), interceptorProvider.get());
    }
}
