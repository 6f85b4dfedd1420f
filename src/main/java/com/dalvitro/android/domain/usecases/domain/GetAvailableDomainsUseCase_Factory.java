/*
 * Supplies GetAvailableDomainsUseCase objects through Dagger's Factory interface from a stored
 * DomainRepository provider.
 */
package com.dalvitro.android.domain.usecases.domain;

import com.dalvitro.android.domain.repository.domain.DomainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableDomainsUseCase_Factory implements Factory<GetAvailableDomainsUseCase> {
  private final Provider<DomainRepository> domainRepositoryProvider;

  public GetAvailableDomainsUseCase_Factory(Provider<DomainRepository> domainRepositoryProvider) {
    this.domainRepositoryProvider = domainRepositoryProvider;
  }

  @Override
  public GetAvailableDomainsUseCase get() {
    // Delegates to newInstance after resolving the provider, so building the use case by hand and
    // building it through the graph follow one code path.
    return newInstance(domainRepositoryProvider.get());
  }

  public static GetAvailableDomainsUseCase_Factory create(
      Provider<DomainRepository> domainRepositoryProvider) {
    return new GetAvailableDomainsUseCase_Factory(domainRepositoryProvider);
  }

  /**
   * Performs no checks on the repository argument and just calls the constructor.
   */
  public static GetAvailableDomainsUseCase newInstance(DomainRepository domainRepository) {
    return new GetAvailableDomainsUseCase(domainRepository);
  }
}
