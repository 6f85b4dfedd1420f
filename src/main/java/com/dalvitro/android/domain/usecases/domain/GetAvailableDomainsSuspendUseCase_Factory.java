/*
 * Supplies GetAvailableDomainsSuspendUseCase objects through Dagger's Factory interface, each
 * wrapping a DomainRepository drawn from the stored provider. It takes the same dependency as
 * GetAvailableDomainsUseCase_Factory, so both use cases can be backed by one repository binding.
 */
package com.dalvitro.android.domain.usecases.domain;

import com.dalvitro.android.domain.repository.domain.DomainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableDomainsSuspendUseCase_Factory implements Factory<GetAvailableDomainsSuspendUseCase> {
  private final Provider<DomainRepository> domainRepositoryProvider;

  public GetAvailableDomainsSuspendUseCase_Factory(Provider<DomainRepository> domainRepositoryProvider) {
    this.domainRepositoryProvider = domainRepositoryProvider;
  }

  @Override
  public GetAvailableDomainsSuspendUseCase get() {
    // The repository is fetched from the provider on each get and is never cached in the factory.
    return newInstance(domainRepositoryProvider.get());
  }

  public static GetAvailableDomainsSuspendUseCase_Factory create(
      Provider<DomainRepository> domainRepositoryProvider) {
    return new GetAvailableDomainsSuspendUseCase_Factory(domainRepositoryProvider);
  }

  public static GetAvailableDomainsSuspendUseCase newInstance(DomainRepository domainRepository) {
    return new GetAvailableDomainsSuspendUseCase(domainRepository);
  }
}
