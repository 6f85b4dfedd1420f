/*
 * Builds the account feature's object graph from two dependency interfaces, one for app-level
 * services and one for data repositories; the Builder requires both before a component can exist.
 * The constructor fills forty-three SwitchingProvider fields. Inside get(), each field's id
 * selects either a per-screen injector factory or a view model, and every call builds a new
 * object. The injector providers are gathered into a class-keyed map, which goes to
 * accountFeature()'s InjectorProvider and to every screen's dispatching injector. The view-model
 * providers are gathered into the map behind each screen's view-model factory. Injecting a screen
 * runs its impl, which sets fields from private helpers that read the two dependency interfaces
 * again on every call.
 */
package app.di3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.core.di.AppLifecycle;
import app.di.AppDependencies;
import app.di.providers.HookInstaller;
import app.di.providers.InjectorMapFactory;
import app.di.providers.InjectorProvider;
import app.di.providers.ManagerMapFactory;
import app.navigation3.ViewModelFactoryBuilder;
import app.navigation3.ViewModelFactoryProvider;
import app.navigation4.AccountDeletionRouter;
import app.tracking.EventIntentRouter;
import app.ui.base.BaseActivityInjector;
import app.ui.base.BaseFragmentInjector;
import com.dalvitro.account.AccountFeature;
import com.dalvitro.account.ui.screen.AlteRiaActivitySubcomponent;
import com.dalvitro.account.ui.screen.AlteRiaBenefitsFragmentSubcomponent;
import com.dalvitro.account.ui.screen.AlteRiaCodeFragmentSubcomponent;
import com.dalvitro.account.ui.screen.AlteRiaLandingPageFragmentSubcomponent;
import com.dalvitro.account.ui.screen.AlteRiaOptInFragmentSubcomponent;
import com.dalvitro.account.ui.screen.AuthenticationActivity;
import com.dalvitro.account.ui.screen.AuthenticationActivityInjector;
import com.dalvitro.account.ui.screen.AuthenticationActivitySubcomponent;
import com.dalvitro.account.ui.screen.AuthenticationChoiceFragmentSubcomponent;
import com.dalvitro.account.ui.screen.ConsentActivitySubcomponent;
import com.dalvitro.account.ui.screen.ConsentFragmentSubcomponent;
import com.dalvitro.account.ui.screen.DeleteFragmentSubcomponent;
import com.dalvitro.account.ui.screen.EditUserProfileFragmentSubcomponent;
import com.dalvitro.account.ui.screen.FriendReferralInvitationActivitySubcomponent;
import com.dalvitro.account.ui.screen.FriendReferralInvitationFragmentSubcomponent;
import com.dalvitro.account.ui.screen.FriendReferralRegistrationFragmentSubcomponent;
import com.dalvitro.account.ui.screen.LoginFragmentSubcomponent;
import com.dalvitro.account.ui.screen.OptOutMembershipFragmentSubcomponent;
import com.dalvitro.account.ui.screen.PasswordChangeFragmentSubcomponent;
import com.dalvitro.account.ui.screen.PasswordReminderFragmentSubcomponent;
import com.dalvitro.account.ui.screen.ProfileMembershipFragmentSubcomponent;
import com.dalvitro.account.ui.screen.RegisterFragmentSubcomponent;
import com.dalvitro.account.ui.screen.SalesAndCampaignActivitySubcomponent;
import com.dalvitro.account.ui.screen.SalesCouponsFragmentSubcomponent;
import com.dalvitro.account.ui.screen.UserProfileActivitySubcomponent;
import com.dalvitro.account.ui.screen.UserProfileFragmentSubcomponent;
import app.profile.di.ProfileFragmentSubcomponent;
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileSettingsFragment;
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileSettingsInjector;
import com.dalvitro.account.ui.screen.WishlistFragmentSubcomponent;
import com.dalvitro.account.ui.screen.alteria.AlteRiaActivity;
import com.dalvitro.account.ui.screen.alteria.AlteRiaActivityMembersInjector;
import com.dalvitro.account.ui.screen.alteria.AlteRiaBenefitsFragment;
import com.dalvitro.account.ui.screen.alteria.AlteRiaBenefitsFragmentMembersInjector;
import com.dalvitro.account.ui.screen.alteria.AlteRiaCodeFragment;
import com.dalvitro.account.ui.screen.alteria.AlteRiaCodeMembersInjector;
import com.dalvitro.account.ui.screen.alteria.AlteRiaLandingPageFragment;
import com.dalvitro.account.ui.screen.alteria.AlteRiaLandingPageMembersInjector;
import com.dalvitro.account.ui.screen.alteria.AlteRiaOptInFragment;
import com.dalvitro.account.ui.screen.alteria.AlteRiaOptInMembersInjector;
import com.dalvitro.account.ui.screen.alteria.AlteRiaOptInViewModel;
import com.dalvitro.account.ui.screen.alteria.AlteRiaQrCodeViewModel;
import com.dalvitro.account.ui.screen.alteria.AlteRiaStateViewModel;
import com.dalvitro.account.ui.screen.choice.AuthenticationChoiceFragment;
import com.dalvitro.account.ui.screen.choice.AuthenticationChoiceFragmentInjector;
import com.dalvitro.account.ui.screen.choice.AuthenticationChoiceViewModel;
import com.dalvitro.account.ui.screen.choice.AuthenticationChoiceViewModel2;
import com.dalvitro.account.ui.screen.consent.ConsentActivityInjector;
import com.dalvitro.account.ui.screen.consent.ConsentFragmentInjector;
import com.dalvitro.account.ui.screen.consent.TrackingConsentDrawerFragment;
import com.dalvitro.account.ui.screen.consent.TrackingConsentSettingsDrawerFragment;
import com.dalvitro.account.ui.screen.delete.DeleteAccountFragment;
import com.dalvitro.account.ui.screen.delete.DeleteAccountMembersInjector;
import com.dalvitro.account.ui.screen.delete.DeleteAccountViewModel;
import com.dalvitro.account.ui.screen.friendReferral.invitation.FriendReferralInvitationActivity;
import com.dalvitro.account.ui.screen.friendReferral.invitation.FriendReferralInvitationFragment;
import com.dalvitro.account.ui.screen.friendReferral.invitation.FriendReferralInvitationMembersInjector;
import com.dalvitro.account.ui.screen.friendReferral.invitation.FriendReferralInvitationViewModel;
import com.dalvitro.account.ui.screen.friendReferral.registration.FriendReferralRegistrationFragment;
import com.dalvitro.account.ui.screen.friendReferral.registration.FriendReferralRegistrationMembersInjector;
import com.dalvitro.account.ui.screen.friendReferral.registration.FriendReferralRegistrationViewModel;
import com.dalvitro.account.ui.screen.login.LoginFragment;
import com.dalvitro.account.ui.screen.login.LoginFragmentMembersInjector;
import com.dalvitro.account.ui.screen.login.LoginViewModel;
import com.dalvitro.account.ui.screen.passwordreminder.PasswordReminderFragment;
import com.dalvitro.account.ui.screen.passwordreminder.PasswordReminderViewModel;
import com.dalvitro.account.ui.screen.passwordreminder.PasswordReminderViewModel2;
import com.dalvitro.account.ui.screen.profile.UserProfileActivity;
import com.dalvitro.account.ui.screen.profile.birthday.BirthdayViewModel;
import com.dalvitro.account.ui.screen.profile.birthday.UserBirthdayStatusViewModel;
import com.dalvitro.account.ui.screen.profile.edit.EditUserProfileFragment;
import com.dalvitro.account.ui.screen.profile.edit.EditUserProfileViewModel;
import com.dalvitro.account.ui.screen.profile.edit.EditUserProfileViewModelBase;
import com.dalvitro.account.ui.screen.profile.info.ProfileInfoViewModel;
import com.dalvitro.account.ui.screen.profile.info.ProfileViewModel;
import com.dalvitro.account.ui.screen.profile.info.UserProfileFragment;
import com.dalvitro.account.ui.screen.profile.info.UserProfileFragmentMembersInjector;
import com.dalvitro.account.ui.screen.profile.membership.ProfileMembershipFragment;
import com.dalvitro.account.ui.screen.profile.membership.ProfileMembershipFragmentMembersInjector;
import com.dalvitro.account.ui.screen.profile.membership.ProfileMembershipViewModel;
import com.dalvitro.account.ui.screen.profile.membership.ProfileMembershipViewModelImpl;
import com.dalvitro.account.ui.screen.profile.optout.BaseOptOutMembershipViewModel;
import com.dalvitro.account.ui.screen.profile.optout.OptOutMembershipFragment;
import com.dalvitro.account.ui.screen.profile.optout.OptOutMembershipFragmentMembersInjector;
import com.dalvitro.account.ui.screen.profile.optout.OptOutMembershipViewModel;
import com.dalvitro.account.ui.screen.profile.passwordchange.PasswordChangeFragment;
import com.dalvitro.account.ui.screen.profile.passwordchange.PasswordChangeViewModel;
import com.dalvitro.account.ui.screen.profile.passwordchange.PasswordChangeViewModel2;
import com.dalvitro.account.ui.screen.register.RegisterFragment;
import com.dalvitro.account.ui.screen.register.RegisterViewModel;
import com.dalvitro.account.ui.screen.register.RegisterViewModel2;
import com.dalvitro.account.ui.screen.sales.SalesAndCampaignActivity;
import com.dalvitro.account.ui.screen.sales.SalesViewModel;
import com.dalvitro.account.ui.screen.sales.coupons.CouponsViewModel;
import com.dalvitro.account.ui.screen.sales.coupons.CouponsViewModel2;
import com.dalvitro.account.ui.screen.sales.coupons.StoreCouponsFragment;
import com.dalvitro.account.ui.screen.wishlist.WishListFragment;
import com.dalvitro.account.ui.screen.wishlist.WishListViewModel;
import com.dalvitro.account.ui.screen.wishlist.WishListViewModel2;
import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.android.domain.repository.accounts.AccountsRepository;
import com.dalvitro.android.domain.repository.alteria.AlteRiaRepository;
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;
import com.dalvitro.android.domain.repository.wishlist.WishListRepository;
import com.dalvitro.android.domain.usecases.accounts.AssociateUserAuthProvidersUseCase;
import com.dalvitro.android.domain.usecases.accounts.ChangeEmailUseCase;
import com.dalvitro.android.domain.usecases.accounts.ChangePasswordUseCase;
import com.dalvitro.android.domain.usecases.accounts.DeleteAccountUseCase;
import com.dalvitro.android.domain.usecases.accounts.FetchUserFirstNameUseCase;
import com.dalvitro.android.domain.usecases.accounts.GetUserAuthProvidersUseCase;
import com.dalvitro.android.domain.usecases.accounts.GetUserProfileUseCase;
import com.dalvitro.android.domain.usecases.accounts.ObserveUserLoggedInUseCase;
import com.dalvitro.android.domain.usecases.accounts.OptInToAlteRiaUseCase;
import com.dalvitro.android.domain.usecases.accounts.OptOutToAlteRiaUseCase;
import com.dalvitro.android.domain.usecases.accounts.RegisterNewUserUseCase;
import com.dalvitro.android.domain.usecases.accounts.RegisterWithThirdPartyUseCase;
import com.dalvitro.android.domain.usecases.accounts.RegistrationUseCases;
import com.dalvitro.android.domain.usecases.accounts.RequestPasswordReminderUseCase;
import com.dalvitro.android.domain.usecases.accounts.UpdateUserProfileUseCase;
import com.dalvitro.android.domain.usecases.address.StoreUserZipCodeUseCase;
import com.dalvitro.android.domain.usecases.address.SyncUserZipCodeUseCase;
import com.dalvitro.android.domain.usecases.alteria.GetAlteRiaBirthdayUseCase;
import com.dalvitro.android.domain.usecases.alteria.GetAlteRiaStatusUseCase;
import com.dalvitro.android.domain.usecases.alteria.IsUserAlteRiaMemberUseCase;
import com.dalvitro.android.domain.usecases.alteria.SubmitUserBirthdayUseCase;
import com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase;
import com.dalvitro.android.domain.usecases.authentication.LoginUseCase;
import com.dalvitro.android.domain.usecases.authentication.LoginWithThirdPartyUseCase;
import com.dalvitro.android.domain.usecases.coupon.GetCouponsUseCase;
import com.dalvitro.android.domain.usecases.friendReferral.ConfigureFriendReferralInvitationUseCase;
import com.dalvitro.android.domain.usecases.friendReferral.ConfigureFriendReferralRegistrationUseCase;
import com.dalvitro.android.domain.usecases.friendReferral.FetchFriendReferralContentPageIdUseCase;
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase;
import com.dalvitro.android.domain.usecases.wishlist.FetchCurrentWishListUseCase;
import com.dalvitro.android.domain.usecases.wishlist.FetchWishListUseCase;
import com.dalvitro.android.domain.usecases.wishlist.RemoveArticleFromWishListUseCase;
import com.dalvitro.android.domain.usecases.wishlist.WishListCategoriesUseCases;
import com.dalvitro.android.ui.dialog.DialogInjector;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.common.manager.HookManager;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import initialisation.InitialisationDetector;
import java.util.Map;
import kotlinx.coroutines.Dispatchers;
import navigation.FragmentFactoryManager;
import ui.AccountNavigator;

public final class DaggerAccountComponent {
  /**
   * App-level services are read from here: flow coordinator, flow router, navigator, content
   * config, flow factory, session manager, analytics tracker and common config. Each read is
   * null-checked at that moment, so a missing service shows up only when the first screen or view
   * model that needs it is built.
   */
  private final AppLifecycle.AppDependencies appDependencies;

  /**
   * Data-layer source for the preferences, nine repositories and the constructor IO service. Like
   * appDependencies, it is queried on each use; no result is kept in a field of this component.
   */
  private final AppDependencies dataComponent;

  /**
   * Alias of this, handed to every SwitchingProvider and every factory. Field initializers run
   * before the constructor body, so it is already set when initialize() passes it on.
   */
  private final DaggerAccountComponent accountComponent = this;

  /**
   * The twenty-six providers from here through profileFragmentSubcomponentFactoryProvider supply
   * screen injector factories and are the values of the class-keyed injector map. Each get()
   * returns a new factory that captures only this component, so creating one resolves no
   * dependency.
   */
  private Provider<AlteRiaActivitySubcomponent.Builder> alteRiaActivitySubcomponentFactoryProvider;

  private Provider<AlteRiaBenefitsFragmentSubcomponent.Builder> alteRiaBenefitsFragmentSubcomponentFactoryProvider;

  private Provider<AlteRiaCodeFragmentSubcomponent.Builder> alteRiaCodeFragmentSubcomponentFactoryProvider;

  private Provider<AlteRiaLandingPageFragmentSubcomponent.Builder> alteRiaLandingPageFragmentSubcomponentFactoryProvider;

  private Provider<AlteRiaOptInFragmentSubcomponent.Builder> alteRiaOptInFragmentSubcomponentFactoryProvider;

  private Provider<AuthenticationActivitySubcomponent.Builder> authenticationActivitySubcomponentFactoryProvider;

  private Provider<AuthenticationChoiceFragmentSubcomponent.Builder> authenticationChoiceFragmentSubcomponentFactoryProvider;

  private Provider<ConsentActivitySubcomponent.Builder> consentActivitySubcomponentFactoryProvider;

  private Provider<ConsentFragmentSubcomponent.Builder> consentFragmentSubcomponentFactoryProvider;

  private Provider<DeleteFragmentSubcomponent.Builder> deleteFragmentSubcomponentFactoryProvider;

  private Provider<EditUserProfileFragmentSubcomponent.Builder> editUserProfileFragmentSubcomponentFactoryProvider;

  private Provider<FriendReferralInvitationActivitySubcomponent.Builder> friendReferralInvitationActivitySubcomponentFactoryProvider;

  private Provider<FriendReferralInvitationFragmentSubcomponent.Builder> friendReferralInvitationFragmentSubcomponentFactoryProvider;

  private Provider<FriendReferralRegistrationFragmentSubcomponent.Builder> friendReferralRegistrationFragmentSubcomponentFactoryProvider;

  private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentFactoryProvider;

  private Provider<OptOutMembershipFragmentSubcomponent.Builder> optOutMembershipFragmentSubcomponentFactoryProvider;

  private Provider<PasswordChangeFragmentSubcomponent.Builder> passwordChangeFragmentSubcomponentFactoryProvider;

  private Provider<PasswordReminderFragmentSubcomponent.Builder> passwordReminderFragmentSubcomponentFactoryProvider;

  private Provider<ProfileMembershipFragmentSubcomponent.Builder> profileMembershipFragmentSubcomponentFactoryProvider;

  private Provider<RegisterFragmentSubcomponent.Builder> registerFragmentSubcomponentFactoryProvider;

  private Provider<SalesAndCampaignActivitySubcomponent.Builder> salesAndCampaignActivitySubcomponentFactoryProvider;

  private Provider<SalesCouponsFragmentSubcomponent.Builder> salesCouponsFragmentSubcomponentFactoryProvider;

  private Provider<UserProfileActivitySubcomponent.Builder> userProfileActivitySubcomponentFactoryProvider;

  private Provider<UserProfileFragmentSubcomponent.Builder> userProfileFragmentSubcomponentFactoryProvider;

  private Provider<WishlistFragmentSubcomponent.Builder> wishlistFragmentSubcomponentFactoryProvider;

  private Provider<ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentFactoryProvider;

  /**
   * The seventeen providers from here on are the values of the view-model map. Each get()
   * constructs a new view model with dependencies resolved at that moment, so two get() calls give
   * two separate view models over freshly fetched repositories.
   */
  private Provider<AlteRiaQrCodeViewModel> alteRiaQrCodeViewModelProvider;

  private Provider<AlteRiaStateViewModel> alteRiaStateViewModelProvider;

  private Provider<AlteRiaOptInViewModel> alteRiaOptInViewModelProvider;

  private Provider<AuthenticationChoiceViewModel> authenticationChoiceViewModelProvider;

  private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

  private Provider<EditUserProfileViewModelBase> editUserProfileViewModelBaseProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<BaseOptOutMembershipViewModel> baseOptOutMembershipViewModelProvider;

  private Provider<PasswordChangeViewModel2> passwordChangeViewModel2Provider;

  private Provider<PasswordReminderViewModel> passwordReminderViewModelProvider;

  private Provider<ProfileMembershipViewModel> profileMembershipViewModelProvider;

  private Provider<RegisterViewModel2> registerViewModel2Provider;

  private Provider<SalesViewModel> salesViewModelProvider;

  private Provider<CouponsViewModel> couponsViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<WishListViewModel> wishListViewModelProvider;

  private Provider<BirthdayViewModel> birthdayViewModelProvider;

  /**
   * Both inputs are stored before initialize(), and initialize() finishes inside the constructor.
   * A built component therefore never shows a map-building method a null provider field.
   */
  private DaggerAccountComponent(AppLifecycle.AppDependencies appDependenciesParam,
      AppDependencies dataComponentParam) {
    this.appDependencies = appDependenciesParam;
    this.dataComponent = dataComponentParam;
    initialize();
  }

  /**
   * The constructor is private, so a Builder is the only way to get a component. Its build()
   * refuses to run unless both dependencies were set.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each id must match its case in SwitchingProvider.get(). Because the cast there is unchecked, a
   * mismatched id would only show up as a ClassCastException where the wrong object is later used.
   * Id 42 is assigned last even though its field is declared with the injector providers, so the
   * ids follow the switch order, not the field order.
   */
  private void initialize() {
    this.alteRiaActivitySubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 0);
    this.alteRiaBenefitsFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 1);
    this.alteRiaCodeFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 2);
    this.alteRiaLandingPageFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 3);
    this.alteRiaOptInFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 4);
    this.authenticationActivitySubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 5);
    this.authenticationChoiceFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 6);
    this.consentActivitySubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 7);
    this.consentFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 8);
    this.deleteFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 9);
    this.editUserProfileFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 10);
    this.friendReferralInvitationActivitySubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 11);
    this.friendReferralInvitationFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 12);
    this.friendReferralRegistrationFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 13);
    this.loginFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 14);
    this.optOutMembershipFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 15);
    this.passwordChangeFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 16);
    this.passwordReminderFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 17);
    this.profileMembershipFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 18);
    this.registerFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 19);
    this.salesAndCampaignActivitySubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 20);
    this.salesCouponsFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 21);
    this.userProfileActivitySubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 22);
    this.userProfileFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 23);
    this.wishlistFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 24);
    // Ids 25 to 41 produce view models; ids 0 to 24 and 42 produce screen injector factories.
    this.alteRiaQrCodeViewModelProvider = new SwitchingProvider<>(accountComponent, 25);
    this.alteRiaStateViewModelProvider = new SwitchingProvider<>(accountComponent, 26);
    this.alteRiaOptInViewModelProvider = new SwitchingProvider<>(accountComponent, 27);
    this.authenticationChoiceViewModelProvider = new SwitchingProvider<>(accountComponent, 28);
    this.deleteAccountViewModelProvider = new SwitchingProvider<>(accountComponent, 29);
    this.editUserProfileViewModelBaseProvider = new SwitchingProvider<>(accountComponent, 30);
    this.loginViewModelProvider = new SwitchingProvider<>(accountComponent, 31);
    this.baseOptOutMembershipViewModelProvider = new SwitchingProvider<>(accountComponent, 32);
    this.passwordChangeViewModel2Provider = new SwitchingProvider<>(accountComponent, 33);
    this.passwordReminderViewModelProvider = new SwitchingProvider<>(accountComponent, 34);
    this.profileMembershipViewModelProvider = new SwitchingProvider<>(accountComponent, 35);
    this.registerViewModel2Provider = new SwitchingProvider<>(accountComponent, 36);
    this.salesViewModelProvider = new SwitchingProvider<>(accountComponent, 37);
    this.couponsViewModelProvider = new SwitchingProvider<>(accountComponent, 38);
    this.profileViewModelProvider = new SwitchingProvider<>(accountComponent, 39);
    this.wishListViewModelProvider = new SwitchingProvider<>(accountComponent, 40);
    this.birthdayViewModelProvider = new SwitchingProvider<>(accountComponent, 41);
    this.profileFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(accountComponent, 42);
  }

  /**
   * Each call builds a new AccountFeature with its own InjectorProvider and HookInstaller. Two
   * calls give two features over the same provider fields.
   */
  public AccountFeature accountFeature() {
    return new AccountFeature(injectorProvider(), hookInstaller());
  }

  private InjectorProvider injectorProvider() {
    // The flow coordinator is paired with the class-keyed injector map and an empty string-keyed
    // map, so this component registers its injectors only under screen classes.
    return InjectorMapFactory.newInstance(Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator()), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
  }

  private HookInstaller hookInstaller() {
    // The session manager goes in with an empty map, so the hook installer receives no entries
    // from this component.
    return ManagerMapFactory.newInstance(hookManager(), ImmutableMap.of());
  }

  /**
   * The map is built anew on every call, both here and from dispatchingAndroidInjectorOfObject(),
   * but always over the same provider fields, so only the map object differs between calls. The
   * raw Provider casts drop each builder's type argument so that the field fits the map's value
   * type. ImmutableMap rejects a duplicate key at build(), so each screen class can be listed only
   * once. Both consent keys are fragments: TrackingConsentSettingsDrawerFragment maps to the
   * consentActivity provider and TrackingConsentDrawerFragment to the consentFragment provider.
   */
  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26).put(ProfileSettingsFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(AlteRiaActivity.class, (Provider) alteRiaActivitySubcomponentFactoryProvider).put(AlteRiaBenefitsFragment.class, (Provider) alteRiaBenefitsFragmentSubcomponentFactoryProvider).put(AlteRiaCodeFragment.class, (Provider) alteRiaCodeFragmentSubcomponentFactoryProvider).put(AlteRiaLandingPageFragment.class, (Provider) alteRiaLandingPageFragmentSubcomponentFactoryProvider).put(AlteRiaOptInFragment.class, (Provider) alteRiaOptInFragmentSubcomponentFactoryProvider).put(AuthenticationActivity.class, (Provider) authenticationActivitySubcomponentFactoryProvider).put(AuthenticationChoiceFragment.class, (Provider) authenticationChoiceFragmentSubcomponentFactoryProvider).put(TrackingConsentSettingsDrawerFragment.class, (Provider) consentActivitySubcomponentFactoryProvider).put(TrackingConsentDrawerFragment.class, (Provider) consentFragmentSubcomponentFactoryProvider).put(DeleteAccountFragment.class, (Provider) deleteFragmentSubcomponentFactoryProvider).put(EditUserProfileFragment.class, (Provider) editUserProfileFragmentSubcomponentFactoryProvider).put(FriendReferralInvitationActivity.class, (Provider) friendReferralInvitationActivitySubcomponentFactoryProvider).put(FriendReferralInvitationFragment.class, (Provider) friendReferralInvitationFragmentSubcomponentFactoryProvider).put(FriendReferralRegistrationFragment.class, (Provider) friendReferralRegistrationFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(OptOutMembershipFragment.class, (Provider) optOutMembershipFragmentSubcomponentFactoryProvider).put(PasswordChangeFragment.class, (Provider) passwordChangeFragmentSubcomponentFactoryProvider).put(PasswordReminderFragment.class, (Provider) passwordReminderFragmentSubcomponentFactoryProvider).put(ProfileMembershipFragment.class, (Provider) profileMembershipFragmentSubcomponentFactoryProvider).put(RegisterFragment.class, (Provider) registerFragmentSubcomponentFactoryProvider).put(SalesAndCampaignActivity.class, (Provider) salesAndCampaignActivitySubcomponentFactoryProvider).put(StoreCouponsFragment.class, (Provider) salesCouponsFragmentSubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(UserProfileFragment.class, (Provider) userProfileFragmentSubcomponentFactoryProvider).put(WishListFragment.class, (Provider) wishlistFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Holds the seventeen view-model providers under their class keys. For example, the
   * LoginViewModel key leads to id 31, which builds a login view model with its own validation,
   * login, zip-code sync and provider-association use cases, plus the navigator binding.
   */
  private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(17).put(AlteRiaQrCodeViewModel.class, (Provider) alteRiaQrCodeViewModelProvider).put(AlteRiaStateViewModel.class, (Provider) alteRiaStateViewModelProvider).put(AlteRiaOptInViewModel.class, (Provider) alteRiaOptInViewModelProvider).put(AuthenticationChoiceViewModel.class, (Provider) authenticationChoiceViewModelProvider).put(DeleteAccountViewModel.class, (Provider) deleteAccountViewModelProvider).put(EditUserProfileViewModelBase.class, (Provider) editUserProfileViewModelBaseProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BaseOptOutMembershipViewModel.class, (Provider) baseOptOutMembershipViewModelProvider).put(PasswordChangeViewModel2.class, (Provider) passwordChangeViewModel2Provider).put(PasswordReminderViewModel.class, (Provider) passwordReminderViewModelProvider).put(ProfileMembershipViewModel.class, (Provider) profileMembershipViewModelProvider).put(RegisterViewModel2.class, (Provider) registerViewModel2Provider).put(SalesViewModel.class, (Provider) salesViewModelProvider).put(CouponsViewModel.class, (Provider) couponsViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(WishListViewModel.class, (Provider) wishListViewModelProvider).put(BirthdayViewModel.class, (Provider) birthdayViewModelProvider).build();
  }

  /**
   * Each call makes a new factory over a new map. Every injected screen or dialog therefore holds
   * its own factory, while the providers behind it are shared across the component.
   */
  private ViewModelProvider.Factory viewModelFactory() {
    return ViewModelFactoryBuilder.create(new ViewModelFactoryProvider(), mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Uses the same class-keyed map as injectorProvider(), so a screen handed this injector can
   * reach every injector factory of this component. The string-keyed map is empty here too.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Each call makes a new navigator over the flow router read at that moment. Screens receive it
   * as their coordinator, listener, or under a field named after a view-model factory.
   */
  private AccountNavigator accountNavigator() {
    return new AccountNavigator(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()));
  }

  /**
   * The navigator binding, typed as EventIntentRouter, is the event tracker for base screens and a
   * constructor argument for several view models.
   */
  private EventIntentRouter eventIntentRouter() {
    return Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
  }

  /**
   * The content config is read on every call. Screens receive it as their build context, and the
   * AlteRia state, register, sales and birthday view models take it in their constructors.
   */
  private ContentRepository contentRepository() {
    return Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
  }

  /**
   * The flow factory reaches screens in two ways: as the tracker of some fragments, or written
   * into a fragmentFactoryManager field.
   */
  private FragmentFactoryManager fragmentFactoryManager() {
    return Preconditions.checkNotNullFromComponent(appDependencies.getFlowFactory());
  }

  /**
   * The session manager's HookManager serves both the hook installer and the wish-list fragment's
   * hookManager field.
   */
  private HookManager hookManager() {
    return Preconditions.checkNotNullFromComponent(appDependencies.getSessionManager());
  }

  /**
   * The helpers from here through wishListRepository() each query the data component on every call
   * and null-check the result there. The same repository is fetched again for every use case built
   * over it.
   */
  private Home24Preferences preferences() {
    return Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
  }

  private AuthenticationRepository authenticationRepository() {
    return Preconditions.checkNotNullFromComponent(dataComponent.getAuthenticationRepository());
  }

  private AccountsRepository accountsRepository() {
    return Preconditions.checkNotNullFromComponent(dataComponent.getAccountsRepository());
  }

  private AlteRiaRepository alteRiaRepository() {
    return Preconditions.checkNotNullFromComponent(dataComponent.getAlteRiaRepository());
  }

  private WishListRepository wishListRepository() {
    return Preconditions.checkNotNullFromComponent(dataComponent.getWishListRepository());
  }

  /**
   * Only activities receive an initialisation detector. Each activity injection builds a new one
   * over the content repository and the constructor IO service.
   */
  private InitialisationDetector initialisationDetector() {
    return new InitialisationDetector(contentRepository(), Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService()));
  }

  /**
   * The edit-profile, login, password-change, password-reminder and register cases each build
   * their own instance over the validation repository.
   */
  private GetValidationRulesUseCase getValidationRulesUseCase() {
    return new GetValidationRulesUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getValidationRepository()));
  }

  /**
   * The edit-profile and profile-info cases and the zip-code sync each receive a new instance over
   * the accounts repository.
   */
  private GetUserProfileUseCase getUserProfileUseCase() {
    return new GetUserProfileUseCase(accountsRepository());
  }

  /**
   * Feeds the AlteRia state view model, the birthday membership check, the zip-code sync, and both
   * AccountDeletionRouter instances created during injection.
   */
  private IsUserLoggedInUseCase isUserLoggedInUseCase() {
    return new IsUserLoggedInUseCase(authenticationRepository());
  }

  /**
   * The AlteRia state, sales, coupons and birthday cases each get their own instance; the birthday
   * case uses it again inside its membership check.
   */
  private GetAlteRiaStatusUseCase getAlteRiaStatusUseCase() {
    return new GetAlteRiaStatusUseCase(alteRiaRepository());
  }

  /**
   * Combines a new profile use case, a new login-state use case and a zip-code store over the
   * zip-code repository. Only the login view model receives this object.
   */
  private SyncUserZipCodeUseCase syncUserZipCodeUseCase() {
    return new SyncUserZipCodeUseCase(getUserProfileUseCase(), isUserLoggedInUseCase(), new StoreUserZipCodeUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getZipCodeRepository())));
  }

  /**
   * This view model is built outside the view-model map and injected straight into the invitation
   * fragment's field, so it is created at injection time rather than when a factory is asked. The
   * logged-in observer and the first-name fetch both sit on the authentication repository, while
   * the two configuration inputs come from the friend-referral and content-page repositories.
   */
  private FriendReferralInvitationViewModel friendReferralInvitationViewModel() {
    return new FriendReferralInvitationViewModel(new ConfigureFriendReferralInvitationUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getFriendReferralRepository())), new FetchFriendReferralContentPageIdUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getContentPageRepository())), new ObserveUserLoggedInUseCase(authenticationRepository()), new FetchUserFirstNameUseCase(authenticationRepository()));
  }

  /**
   * Also injected straight into its fragment instead of going through the map. Its inputs are the
   * registration configuration, a third-party login use case over the authentication repository,
   * and the navigator binding.
   */
  private FriendReferralRegistrationViewModel friendReferralRegistrationViewModel() {
    return new FriendReferralRegistrationViewModel(new ConfigureFriendReferralRegistrationUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getFriendReferralRepository())), new LoginWithThirdPartyUseCase(authenticationRepository()), eventIntentRouter());
  }

  /**
   * Collects the two dependencies. Both setters reject null at once, so a null never sits in the
   * builder waiting for build() to catch it.
   */
  public static final class Builder {
    private AppLifecycle.AppDependencies appDependencies;

    private AppDependencies dataComponent;

    private Builder() {
    }

    public Builder appDependencies(AppLifecycle.AppDependencies appDependencies) {
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    public Builder dataComponent(AppDependencies dataComponent) {
      this.dataComponent = Preconditions.checkNotNull(dataComponent);
      return this;
    }

    /**
     * A setter that was never called leaves its field null, and the builder-requirement checks
     * fail on it before the constructor runs.
     */
    public DaggerAccountComponent build() {
      Preconditions.checkBuilderRequirement(appDependencies, AppLifecycle.AppDependencies.class);
      Preconditions.checkBuilderRequirement(dataComponent, AppDependencies.class);
      return new DaggerAccountComponent(appDependencies, dataComponent);
    }
  }

  /**
   * One class backs all forty-three provider fields. The id chosen in initialize() selects the
   * case, and the unchecked cast to T holds only while ids and field types agree. Nothing is
   * cached: two get() calls on one provider return two distinct objects.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAccountComponent accountComponent;

    private final int id;

    SwitchingProvider(DaggerAccountComponent accountComponent, int id) {
      this.accountComponent = accountComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Cases 0 to 24 and 42 only capture the component, so making a factory costs one allocation.
      // The view-model cases resolve every dependency through the component's helpers at the
      // moment of the call, so a dependency that is missing fails there.
      switch (id) {
        case 0: return (T) new AlteRiaActivitySubcomponentFactory(accountComponent);
        case 1: return (T) new AlteRiaBenefitsFragmentSubcomponentFactory(accountComponent);
        case 2: return (T) new AlteRiaCodeFragmentSubcomponentFactory(accountComponent);
        case 3: return (T) new AlteRiaLandingPageFragmentSubcomponentFactory(accountComponent);
        case 4: return (T) new AlteRiaOptInFragmentSubcomponentFactory(accountComponent);
        case 5: return (T) new AuthenticationActivitySubcomponentFactory(accountComponent);
        case 6: return (T) new AuthenticationChoiceFragmentSubcomponentFactory(accountComponent);
        case 7: return (T) new ConsentActivitySubcomponentFactory(accountComponent);
        case 8: return (T) new ConsentFragmentSubcomponentFactory(accountComponent);
        case 9: return (T) new DeleteFragmentSubcomponentFactory(accountComponent);
        case 10: return (T) new EditUserProfileFragmentSubcomponentFactory(accountComponent);
        case 11: return (T) new FriendReferralInvitationActivitySubcomponentFactory(accountComponent);
        case 12: return (T) new FriendReferralInvitationFragmentSubcomponentFactory(accountComponent);
        case 13: return (T) new FriendReferralRegistrationFragmentSubcomponentFactory(accountComponent);
        case 14: return (T) new LoginFragmentSubcomponentFactory(accountComponent);
        case 15: return (T) new OptOutMembershipFragmentSubcomponentFactory(accountComponent);
        case 16: return (T) new PasswordChangeFragmentSubcomponentFactory(accountComponent);
        case 17: return (T) new PasswordReminderFragmentSubcomponentFactory(accountComponent);
        case 18: return (T) new ProfileMembershipFragmentSubcomponentFactory(accountComponent);
        case 19: return (T) new RegisterFragmentSubcomponentFactory(accountComponent);
        case 20: return (T) new SalesAndCampaignActivitySubcomponentFactory(accountComponent);
        case 21: return (T) new SalesCouponsFragmentSubcomponentFactory(accountComponent);
        case 22: return (T) new UserProfileActivitySubcomponentFactory(accountComponent);
        case 23: return (T) new UserProfileFragmentSubcomponentFactory(accountComponent);
        case 24: return (T) new WishlistFragmentSubcomponentFactory(accountComponent);
        // The only view model built without any component service; it takes just the IO
        // dispatcher.
        case 25: return (T) new AlteRiaQrCodeViewModel(Dispatchers.getIO());
        // Status, login state and content come from three separate helper calls, each returning a
        // new use case or a fresh content lookup.
        case 26: return (T) new AlteRiaStateViewModel(accountComponent.getAlteRiaStatusUseCase(), accountComponent.isUserLoggedInUseCase(), accountComponent.contentRepository());
        case 27: return (T) new AlteRiaOptInViewModel(accountComponent.alteRiaRepository(), accountComponent.eventIntentRouter());
        // The value under the choice key is an AuthenticationChoiceViewModel2, built around a
        // third-party login use case and the navigator binding.
        case 28: return (T) new AuthenticationChoiceViewModel2(new LoginWithThirdPartyUseCase(accountComponent.authenticationRepository()), accountComponent.eventIntentRouter());
        case 29: return (T) new DeleteAccountViewModel(new DeleteAccountUseCase(accountComponent.accountsRepository(), accountComponent.authenticationRepository()));
        // Email change and auth-provider lookup sit on the authentication repository; profile read
        // and profile update sit on the accounts repository.
        case 30: return (T) new EditUserProfileViewModel(accountComponent.getValidationRulesUseCase(), accountComponent.getUserProfileUseCase(), new ChangeEmailUseCase(accountComponent.authenticationRepository()), new GetUserAuthProvidersUseCase(accountComponent.authenticationRepository()), new UpdateUserProfileUseCase(accountComponent.accountsRepository()));
        // This is the only place syncUserZipCodeUseCase() is called. The provider-association use
        // case shares the authentication repository with the login use case.
        case 31: return (T) new LoginViewModel(accountComponent.getValidationRulesUseCase(), new LoginUseCase(accountComponent.authenticationRepository()), accountComponent.syncUserZipCodeUseCase(), new AssociateUserAuthProvidersUseCase(accountComponent.authenticationRepository()), accountComponent.eventIntentRouter());
        // The opt-out use case is the view model's only input and sits on the AlteRia repository.
        case 32: return (T) new OptOutMembershipViewModel(new OptOutToAlteRiaUseCase(accountComponent.alteRiaRepository()));
        // Password validation rules and the change itself come from separate repositories:
        // validation and accounts.
        case 33: return (T) new PasswordChangeViewModel(accountComponent.getValidationRulesUseCase(), new ChangePasswordUseCase(accountComponent.accountsRepository()));
        // The value under PasswordReminderViewModel is a PasswordReminderViewModel2, given
        // validation rules, the reminder request over the accounts repository, and the navigator
        // binding.
        case 34: return (T) new PasswordReminderViewModel2(accountComponent.getValidationRulesUseCase(), new RequestPasswordReminderUseCase(accountComponent.accountsRepository()), accountComponent.eventIntentRouter());
        // Built with no arguments, so it draws nothing from this graph.
        case 35: return (T) new ProfileMembershipViewModelImpl();
        // The four registration use cases are bundled into one RegistrationUseCases object. Of
        // these, the opt-in use case draws on the AlteRia repository, while registration sits on
        // the accounts repository.
        case 36: return (T) new RegisterViewModel(new RegistrationUseCases(accountComponent.getValidationRulesUseCase(), new RegisterNewUserUseCase(accountComponent.accountsRepository()), new RegisterWithThirdPartyUseCase(accountComponent.accountsRepository()), new OptInToAlteRiaUseCase(accountComponent.alteRiaRepository())), accountComponent.contentRepository(), accountComponent.eventIntentRouter());
        // The content page repository is read from the data component right here, with its own
        // null check, instead of through a helper.
        case 37: return (T) new SalesViewModel(accountComponent.getAlteRiaStatusUseCase(), accountComponent.contentRepository(), Preconditions.checkNotNullFromComponent(accountComponent.dataComponent.getContentPageRepository()));
        // The only case that reads the analytics tracker, which goes into the coupons use case
        // next to the coupons repository.
        case 38: return (T) new CouponsViewModel2(new GetCouponsUseCase(Preconditions.checkNotNullFromComponent(accountComponent.dataComponent.getCouponsRepository()), Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getAnalyticsTracker())), accountComponent.getAlteRiaStatusUseCase());
        // The profile-info view model gets the profile lookup and both auth-provider use cases,
        // all built fresh for this instance.
        case 39: return (T) new ProfileInfoViewModel(accountComponent.getUserProfileUseCase(), new GetUserAuthProvidersUseCase(accountComponent.authenticationRepository()), new AssociateUserAuthProvidersUseCase(accountComponent.authenticationRepository()));
        // Each of the three wish-list use cases gets the repository from its own
        // wishListRepository() call. The categories use case takes no input.
        case 40: return (T) new WishListViewModel2(new FetchCurrentWishListUseCase(accountComponent.wishListRepository()), new ObserveUserLoggedInUseCase(accountComponent.authenticationRepository()), new FetchWishListUseCase(accountComponent.wishListRepository()), new RemoveArticleFromWishListUseCase(accountComponent.wishListRepository()), new WishListCategoriesUseCases());
        // The membership check wraps new status and login-state use cases. This is the only view
        // model that also receives the preferences.
        case 41: return (T) new UserBirthdayStatusViewModel(new GetAlteRiaBirthdayUseCase(accountComponent.alteRiaRepository()), new SubmitUserBirthdayUseCase(accountComponent.alteRiaRepository()), new IsUserAlteRiaMemberUseCase(accountComponent.getAlteRiaStatusUseCase(), accountComponent.isUserLoggedInUseCase()), accountComponent.preferences(), accountComponent.contentRepository());
        case 42: return (T) new ProfileFragmentSubcomponentFactory(accountComponent);
        // SwitchingProvider is private and only initialize() creates one, so an id outside 0 to 42
        // means the id table and the switch no longer agree.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Id 0 returns this factory under the AlteRiaActivity key. Every screen here follows the same
   * pattern: the factory's create() rejects a null screen with a NullPointerException, then builds
   * an impl that keeps only the component.
   */
  private static final class AlteRiaActivitySubcomponentFactory implements AlteRiaActivitySubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private AlteRiaActivitySubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public AlteRiaActivitySubcomponent create(AlteRiaActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AlteRiaActivitySubcomponentImpl(accountComponent, arg0);
    }
  }

  /**
   * Impl for AlteRiaActivity. The activity given to create() is not stored; inject() fills
   * whichever instance it receives.
   */
  private static final class AlteRiaActivitySubcomponentImpl implements AlteRiaActivitySubcomponent {
    private final DaggerAccountComponent accountComponent;

    private AlteRiaActivitySubcomponentImpl(DaggerAccountComponent accountComponent, AlteRiaActivity arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(AlteRiaActivity arg0) {
      // The helper's return value is dropped, because the instance is changed in place.
      injectAlteRiaActivity(arg0);
    }

    /**
     * Activities get the base fields first: injector manager, a new dispatching injector, event
     * tracker, build context, a new view-model factory and a new initialisation detector. This
     * activity then also gets the preferences. The three new objects are built for this one
     * activity, so its view models come from its own factory.
     */
    private AlteRiaActivity injectAlteRiaActivity(AlteRiaActivity instance) {
      BaseActivityInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseActivityInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseActivityInjector.injectBuildContext(instance, accountComponent.contentRepository());
      BaseActivityInjector.injectViewModelFactory(instance, accountComponent.viewModelFactory());
      BaseActivityInjector.injectInitialisationDetector(instance, accountComponent.initialisationDetector());
      AlteRiaActivityMembersInjector.injectPreferences(instance, accountComponent.preferences());
      return instance;
    }
  }

  /**
   * Id 1 returns this factory under the AlteRiaBenefitsFragment key.
   */
  private static final class AlteRiaBenefitsFragmentSubcomponentFactory implements AlteRiaBenefitsFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private AlteRiaBenefitsFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public AlteRiaBenefitsFragmentSubcomponent create(AlteRiaBenefitsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AlteRiaBenefitsFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class AlteRiaBenefitsFragmentSubcomponentImpl implements AlteRiaBenefitsFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private AlteRiaBenefitsFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, AlteRiaBenefitsFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(AlteRiaBenefitsFragment arg0) {
      injectAlteRiaBenefitsFragment(arg0);
    }

    /**
     * Base-injector fragments get the injector manager, a new dispatching injector, the event
     * tracker, a new view-model factory and the build context, with no initialisation detector.
     * This fragment then takes the flow factory as its tracker.
     */
    private AlteRiaBenefitsFragment injectAlteRiaBenefitsFragment(AlteRiaBenefitsFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      AlteRiaBenefitsFragmentMembersInjector.injectTracker(instance, accountComponent.fragmentFactoryManager());
      return instance;
    }
  }

  /**
   * Id 2 returns this factory under the AlteRiaCodeFragment key.
   */
  private static final class AlteRiaCodeFragmentSubcomponentFactory implements AlteRiaCodeFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private AlteRiaCodeFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public AlteRiaCodeFragmentSubcomponent create(AlteRiaCodeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AlteRiaCodeFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class AlteRiaCodeFragmentSubcomponentImpl implements AlteRiaCodeFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private AlteRiaCodeFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, AlteRiaCodeFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(AlteRiaCodeFragment arg0) {
      injectAlteRiaCodeFragment(arg0);
    }

    /**
     * Dialog-style screens go through DialogInjector, which sets only the flow coordinator, a
     * dispatching injector and a view-model factory, with no event tracker or build context. This
     * screen then receives the content repository, and the account navigator through the method
     * named injectViewModelFactory.
     */
    private AlteRiaCodeFragment injectAlteRiaCodeFragment(AlteRiaCodeFragment instance) {
      DialogInjector.injectDependency(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      DialogInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      DialogInjector.injectViewModelFactory(instance, accountComponent.viewModelFactory());
      AlteRiaCodeMembersInjector.injectContent(instance, accountComponent.contentRepository());
      AlteRiaCodeMembersInjector.injectViewModelFactory(instance, accountComponent.accountNavigator());
      return instance;
    }
  }

  /**
   * Id 3 returns this factory under the AlteRiaLandingPageFragment key.
   */
  private static final class AlteRiaLandingPageFragmentSubcomponentFactory implements AlteRiaLandingPageFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private AlteRiaLandingPageFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public AlteRiaLandingPageFragmentSubcomponent create(AlteRiaLandingPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AlteRiaLandingPageFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class AlteRiaLandingPageFragmentSubcomponentImpl implements AlteRiaLandingPageFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private AlteRiaLandingPageFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, AlteRiaLandingPageFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(AlteRiaLandingPageFragment arg0) {
      injectAlteRiaLandingPageFragment(arg0);
    }

    /**
     * Besides the base fragment fields, this landing page holds the authentication repository
     * itself and takes the flow factory as its tracker.
     */
    private AlteRiaLandingPageFragment injectAlteRiaLandingPageFragment(AlteRiaLandingPageFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      AlteRiaLandingPageMembersInjector.injectAuthenticationRepository(instance, accountComponent.authenticationRepository());
      AlteRiaLandingPageMembersInjector.injectTracker(instance, accountComponent.fragmentFactoryManager());
      return instance;
    }
  }

  /**
   * Id 4 returns this factory under the AlteRiaOptInFragment key.
   */
  private static final class AlteRiaOptInFragmentSubcomponentFactory implements AlteRiaOptInFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private AlteRiaOptInFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public AlteRiaOptInFragmentSubcomponent create(AlteRiaOptInFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AlteRiaOptInFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class AlteRiaOptInFragmentSubcomponentImpl implements AlteRiaOptInFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private AlteRiaOptInFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, AlteRiaOptInFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(AlteRiaOptInFragment arg0) {
      injectAlteRiaOptInFragment(arg0);
    }

    /**
     * Only the account navigator is added to the base fields, through the method named
     * injectViewModelFactory. The opt-in view model, id 27, comes from the factory.
     */
    private AlteRiaOptInFragment injectAlteRiaOptInFragment(AlteRiaOptInFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      AlteRiaOptInMembersInjector.injectViewModelFactory(instance, accountComponent.accountNavigator());
      return instance;
    }
  }

  /**
   * Id 5 returns this factory under the AuthenticationActivity key.
   */
  private static final class AuthenticationActivitySubcomponentFactory implements AuthenticationActivitySubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private AuthenticationActivitySubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public AuthenticationActivitySubcomponent create(AuthenticationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AuthenticationActivitySubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class AuthenticationActivitySubcomponentImpl implements AuthenticationActivitySubcomponent {
    private final DaggerAccountComponent accountComponent;

    private AuthenticationActivitySubcomponentImpl(DaggerAccountComponent accountComponent, AuthenticationActivity arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(AuthenticationActivity arg0) {
      injectAuthenticationActivity(arg0);
    }

    /**
     * Same activity sequence as AlteRiaActivity, with the preferences set through
     * AuthenticationActivityInjector.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
      BaseActivityInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseActivityInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseActivityInjector.injectBuildContext(instance, accountComponent.contentRepository());
      BaseActivityInjector.injectViewModelFactory(instance, accountComponent.viewModelFactory());
      BaseActivityInjector.injectInitialisationDetector(instance, accountComponent.initialisationDetector());
      AuthenticationActivityInjector.injectPreferences(instance, accountComponent.preferences());
      return instance;
    }
  }

  /**
   * Id 6 returns this factory under the AuthenticationChoiceFragment key.
   */
  private static final class AuthenticationChoiceFragmentSubcomponentFactory implements AuthenticationChoiceFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private AuthenticationChoiceFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public AuthenticationChoiceFragmentSubcomponent create(AuthenticationChoiceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AuthenticationChoiceFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class AuthenticationChoiceFragmentSubcomponentImpl implements AuthenticationChoiceFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private AuthenticationChoiceFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, AuthenticationChoiceFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(AuthenticationChoiceFragment arg0) {
      injectAuthenticationChoiceFragment(arg0);
    }

    /**
     * Adds the account navigator through the injector method named injectViewModelFactory. The
     * choice view model itself comes from the map under AuthenticationChoiceViewModel, id 28.
     */
    private AuthenticationChoiceFragment injectAuthenticationChoiceFragment(AuthenticationChoiceFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      AuthenticationChoiceFragmentInjector.injectViewModelFactory(instance, accountComponent.accountNavigator());
      return instance;
    }
  }

  /**
   * Id 7 returns this factory under the TrackingConsentSettingsDrawerFragment key.
   */
  private static final class ConsentActivitySubcomponentFactory implements ConsentActivitySubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private ConsentActivitySubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    /**
     * Despite the subcomponent's name, create() and inject() accept a
     * TrackingConsentSettingsDrawerFragment, matching the key in the injector map.
     */
    @Override
    public ConsentActivitySubcomponent create(TrackingConsentSettingsDrawerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConsentActivitySubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class ConsentActivitySubcomponentImpl implements ConsentActivitySubcomponent {
    private final DaggerAccountComponent accountComponent;

    private ConsentActivitySubcomponentImpl(DaggerAccountComponent accountComponent, TrackingConsentSettingsDrawerFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(TrackingConsentSettingsDrawerFragment arg0) {
      injectTrackingConsentSettingsDrawerFragment(arg0);
    }

    /**
     * A dialog-style screen. The navigator binding goes in through
     * ConsentActivityInjector.injectViewModelFactory, followed by the preferences.
     */
    private TrackingConsentSettingsDrawerFragment injectTrackingConsentSettingsDrawerFragment(TrackingConsentSettingsDrawerFragment instance) {
      DialogInjector.injectDependency(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      DialogInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      DialogInjector.injectViewModelFactory(instance, accountComponent.viewModelFactory());
      ConsentActivityInjector.injectViewModelFactory(instance, accountComponent.eventIntentRouter());
      ConsentActivityInjector.injectPreferences(instance, accountComponent.preferences());
      return instance;
    }
  }

  /**
   * Id 8 returns this factory under the TrackingConsentDrawerFragment key.
   */
  private static final class ConsentFragmentSubcomponentFactory implements ConsentFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private ConsentFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public ConsentFragmentSubcomponent create(TrackingConsentDrawerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConsentFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class ConsentFragmentSubcomponentImpl implements ConsentFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private ConsentFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, TrackingConsentDrawerFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(TrackingConsentDrawerFragment arg0) {
      injectTrackingConsentDrawerFragment(arg0);
    }

    /**
     * After the three dialog fields, this fragment gets the account navigator as its listener,
     * then the navigator binding and the preferences.
     */
    private TrackingConsentDrawerFragment injectTrackingConsentDrawerFragment(TrackingConsentDrawerFragment instance) {
      DialogInjector.injectDependency(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      DialogInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      DialogInjector.injectViewModelFactory(instance, accountComponent.viewModelFactory());
      ConsentFragmentInjector.injectListener(instance, accountComponent.accountNavigator());
      ConsentFragmentInjector.injectViewModelFactory(instance, accountComponent.eventIntentRouter());
      ConsentFragmentInjector.injectPreferences(instance, accountComponent.preferences());
      return instance;
    }
  }

  /**
   * Id 9 returns this factory under the DeleteAccountFragment key.
   */
  private static final class DeleteFragmentSubcomponentFactory implements DeleteFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private DeleteFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public DeleteFragmentSubcomponent create(DeleteAccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeleteFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class DeleteFragmentSubcomponentImpl implements DeleteFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private DeleteFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, DeleteAccountFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(DeleteAccountFragment arg0) {
      injectDeleteAccountFragment(arg0);
    }

    /**
     * Dialog-style; the account navigator is added, and the delete view model, id 29, comes from
     * the factory.
     */
    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
      DialogInjector.injectDependency(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      DialogInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      DialogInjector.injectViewModelFactory(instance, accountComponent.viewModelFactory());
      DeleteAccountMembersInjector.injectViewModelFactory(instance, accountComponent.accountNavigator());
      return instance;
    }
  }

  /**
   * Id 10 returns this factory under the EditUserProfileFragment key.
   */
  private static final class EditUserProfileFragmentSubcomponentFactory implements EditUserProfileFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private EditUserProfileFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public EditUserProfileFragmentSubcomponent create(EditUserProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditUserProfileFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class EditUserProfileFragmentSubcomponentImpl implements EditUserProfileFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private EditUserProfileFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, EditUserProfileFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(EditUserProfileFragment arg0) {
      injectEditUserProfileFragment(arg0);
    }

    /**
     * Takes only the base fragment fields. Its view model comes from the map under
     * EditUserProfileViewModelBase, id 30.
     */
    private EditUserProfileFragment injectEditUserProfileFragment(EditUserProfileFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      return instance;
    }
  }

  /**
   * Id 11 returns this factory under the FriendReferralInvitationActivity key.
   */
  private static final class FriendReferralInvitationActivitySubcomponentFactory implements FriendReferralInvitationActivitySubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private FriendReferralInvitationActivitySubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public FriendReferralInvitationActivitySubcomponent create(FriendReferralInvitationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FriendReferralInvitationActivitySubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class FriendReferralInvitationActivitySubcomponentImpl implements FriendReferralInvitationActivitySubcomponent {
    private final DaggerAccountComponent accountComponent;

    private FriendReferralInvitationActivitySubcomponentImpl(DaggerAccountComponent accountComponent, FriendReferralInvitationActivity arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(FriendReferralInvitationActivity arg0) {
      injectFriendReferralInvitationActivity(arg0);
    }

    /**
     * Gets the standard activity fields and none of its own.
     */
    private FriendReferralInvitationActivity injectFriendReferralInvitationActivity(FriendReferralInvitationActivity instance) {
      BaseActivityInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseActivityInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseActivityInjector.injectBuildContext(instance, accountComponent.contentRepository());
      BaseActivityInjector.injectViewModelFactory(instance, accountComponent.viewModelFactory());
      BaseActivityInjector.injectInitialisationDetector(instance, accountComponent.initialisationDetector());
      return instance;
    }
  }

  /**
   * Id 12 returns this factory under the FriendReferralInvitationFragment key.
   */
  private static final class FriendReferralInvitationFragmentSubcomponentFactory implements FriendReferralInvitationFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private FriendReferralInvitationFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public FriendReferralInvitationFragmentSubcomponent create(FriendReferralInvitationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FriendReferralInvitationFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class FriendReferralInvitationFragmentSubcomponentImpl implements FriendReferralInvitationFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private FriendReferralInvitationFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, FriendReferralInvitationFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(FriendReferralInvitationFragment arg0) {
      injectFriendReferralInvitationFragment(arg0);
    }

    /**
     * After the base fields, this fragment gets the navigator and the flow factory as tracker. It
     * is the only base-injector fragment handed a view model directly: a new invitation view model
     * built at this point.
     */
    private FriendReferralInvitationFragment injectFriendReferralInvitationFragment(FriendReferralInvitationFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      FriendReferralInvitationMembersInjector.injectViewModelFactory(instance, accountComponent.accountNavigator());
      FriendReferralInvitationMembersInjector.injectTracker(instance, accountComponent.fragmentFactoryManager());
      FriendReferralInvitationMembersInjector.injectViewModel(instance, accountComponent.friendReferralInvitationViewModel());
      return instance;
    }
  }

  /**
   * Id 13 returns this factory under the FriendReferralRegistrationFragment key.
   */
  private static final class FriendReferralRegistrationFragmentSubcomponentFactory implements FriendReferralRegistrationFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private FriendReferralRegistrationFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public FriendReferralRegistrationFragmentSubcomponent create(FriendReferralRegistrationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FriendReferralRegistrationFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class FriendReferralRegistrationFragmentSubcomponentImpl implements FriendReferralRegistrationFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private FriendReferralRegistrationFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, FriendReferralRegistrationFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(FriendReferralRegistrationFragment arg0) {
      injectFriendReferralRegistrationFragment(arg0);
    }

    /**
     * Dialog-style. The account navigator, the navigator binding and a new registration view model
     * are set directly instead of through the map.
     */
    private FriendReferralRegistrationFragment injectFriendReferralRegistrationFragment(FriendReferralRegistrationFragment instance) {
      DialogInjector.injectDependency(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      DialogInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      DialogInjector.injectViewModelFactory(instance, accountComponent.viewModelFactory());
      FriendReferralRegistrationMembersInjector.injectViewModelFactory(instance, accountComponent.accountNavigator());
      FriendReferralRegistrationMembersInjector.injectNavigator(instance, accountComponent.eventIntentRouter());
      FriendReferralRegistrationMembersInjector.injectViewModel(instance, accountComponent.friendReferralRegistrationViewModel());
      return instance;
    }
  }

  /**
   * Id 14 returns this factory under the LoginFragment key.
   */
  private static final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private LoginFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public LoginFragmentSubcomponent create(LoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private LoginFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, LoginFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    /**
     * Only the coordinator is added; the login view model comes from the map, id 31.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      LoginFragmentMembersInjector.injectCoordinator(instance, accountComponent.accountNavigator());
      return instance;
    }
  }

  /**
   * Id 15 returns this factory under the OptOutMembershipFragment key.
   */
  private static final class OptOutMembershipFragmentSubcomponentFactory implements OptOutMembershipFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private OptOutMembershipFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public OptOutMembershipFragmentSubcomponent create(OptOutMembershipFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OptOutMembershipFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class OptOutMembershipFragmentSubcomponentImpl implements OptOutMembershipFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private OptOutMembershipFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, OptOutMembershipFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(OptOutMembershipFragment arg0) {
      injectOptOutMembershipFragment(arg0);
    }

    /**
     * Adds the coordinator; its view model comes from the map under BaseOptOutMembershipViewModel,
     * id 32.
     */
    private OptOutMembershipFragment injectOptOutMembershipFragment(OptOutMembershipFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      OptOutMembershipFragmentMembersInjector.injectCoordinator(instance, accountComponent.accountNavigator());
      return instance;
    }
  }

  /**
   * Id 16 returns this factory under the PasswordChangeFragment key.
   */
  private static final class PasswordChangeFragmentSubcomponentFactory implements PasswordChangeFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private PasswordChangeFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public PasswordChangeFragmentSubcomponent create(PasswordChangeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PasswordChangeFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class PasswordChangeFragmentSubcomponentImpl implements PasswordChangeFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private PasswordChangeFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, PasswordChangeFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(PasswordChangeFragment arg0) {
      injectPasswordChangeFragment(arg0);
    }

    /**
     * Base fragment fields only; the view model registered under PasswordChangeViewModel2, id 33,
     * comes through the factory.
     */
    private PasswordChangeFragment injectPasswordChangeFragment(PasswordChangeFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      return instance;
    }
  }

  /**
   * Id 17 returns this factory under the PasswordReminderFragment key.
   */
  private static final class PasswordReminderFragmentSubcomponentFactory implements PasswordReminderFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private PasswordReminderFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public PasswordReminderFragmentSubcomponent create(PasswordReminderFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PasswordReminderFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class PasswordReminderFragmentSubcomponentImpl implements PasswordReminderFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private PasswordReminderFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, PasswordReminderFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(PasswordReminderFragment arg0) {
      injectPasswordReminderFragment(arg0);
    }

    /**
     * Base fields only; the reminder view model, id 34, comes through the factory.
     */
    private PasswordReminderFragment injectPasswordReminderFragment(PasswordReminderFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      return instance;
    }
  }

  /**
   * Id 18 returns this factory under the ProfileMembershipFragment key.
   */
  private static final class ProfileMembershipFragmentSubcomponentFactory implements ProfileMembershipFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private ProfileMembershipFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public ProfileMembershipFragmentSubcomponent create(ProfileMembershipFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileMembershipFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class ProfileMembershipFragmentSubcomponentImpl implements ProfileMembershipFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private ProfileMembershipFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, ProfileMembershipFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(ProfileMembershipFragment arg0) {
      injectProfileMembershipFragment(arg0);
    }

    /**
     * Adds the coordinator; its view model, id 35, takes no constructor arguments.
     */
    private ProfileMembershipFragment injectProfileMembershipFragment(ProfileMembershipFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      ProfileMembershipFragmentMembersInjector.injectCoordinator(instance, accountComponent.accountNavigator());
      return instance;
    }
  }

  /**
   * Id 19 returns this factory under the RegisterFragment key.
   */
  private static final class RegisterFragmentSubcomponentFactory implements RegisterFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private RegisterFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public RegisterFragmentSubcomponent create(RegisterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class RegisterFragmentSubcomponentImpl implements RegisterFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private RegisterFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, RegisterFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(RegisterFragment arg0) {
      injectRegisterFragment(arg0);
    }

    /**
     * Base fields come first, then the coordinator is written straight to a field instead of
     * through a static injector method.
     */
    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      // Because this is a direct field write, the coordinator field must stay accessible from this
      // package.
      instance.coordinator = accountComponent.accountNavigator();
      return instance;
    }
  }

  /**
   * Id 20 returns this factory under the SalesAndCampaignActivity key.
   */
  private static final class SalesAndCampaignActivitySubcomponentFactory implements SalesAndCampaignActivitySubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private SalesAndCampaignActivitySubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public SalesAndCampaignActivitySubcomponent create(SalesAndCampaignActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SalesAndCampaignActivitySubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class SalesAndCampaignActivitySubcomponentImpl implements SalesAndCampaignActivitySubcomponent {
    private final DaggerAccountComponent accountComponent;

    private SalesAndCampaignActivitySubcomponentImpl(DaggerAccountComponent accountComponent, SalesAndCampaignActivity arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(SalesAndCampaignActivity arg0) {
      injectSalesAndCampaignActivity(arg0);
    }

    /**
     * After the standard activity fields, two more are written directly: the flow factory and a
     * new coordinator.
     */
    private SalesAndCampaignActivity injectSalesAndCampaignActivity(SalesAndCampaignActivity instance) {
      BaseActivityInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseActivityInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseActivityInjector.injectBuildContext(instance, accountComponent.contentRepository());
      BaseActivityInjector.injectViewModelFactory(instance, accountComponent.viewModelFactory());
      BaseActivityInjector.injectInitialisationDetector(instance, accountComponent.initialisationDetector());
      instance.fragmentFactoryManager = accountComponent.fragmentFactoryManager();
      instance.coordinator = accountComponent.accountNavigator();
      return instance;
    }
  }

  /**
   * Id 21 returns this factory under the StoreCouponsFragment key.
   */
  private static final class SalesCouponsFragmentSubcomponentFactory implements SalesCouponsFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private SalesCouponsFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    /**
     * Despite the subcomponent's name, create() and inject() accept a StoreCouponsFragment,
     * matching its key in the injector map.
     */
    @Override
    public SalesCouponsFragmentSubcomponent create(StoreCouponsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SalesCouponsFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class SalesCouponsFragmentSubcomponentImpl implements SalesCouponsFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private SalesCouponsFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, StoreCouponsFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(StoreCouponsFragment arg0) {
      injectStoreCouponsFragment(arg0);
    }

    /**
     * After the base fields, the flow factory and a new coordinator are written straight to the
     * fragment's fields. Its coupons view model, id 38, is the one that reads the analytics
     * tracker.
     */
    private StoreCouponsFragment injectStoreCouponsFragment(StoreCouponsFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      instance.fragmentFactoryManager = accountComponent.fragmentFactoryManager();
      instance.coordinator = accountComponent.accountNavigator();
      return instance;
    }
  }

  /**
   * Id 22 returns this factory under the UserProfileActivity key.
   */
  private static final class UserProfileActivitySubcomponentFactory implements UserProfileActivitySubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private UserProfileActivitySubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public UserProfileActivitySubcomponent create(UserProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserProfileActivitySubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class UserProfileActivitySubcomponentImpl implements UserProfileActivitySubcomponent {
    private final DaggerAccountComponent accountComponent;

    private UserProfileActivitySubcomponentImpl(DaggerAccountComponent accountComponent, UserProfileActivity arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(UserProfileActivity arg0) {
      injectUserProfileActivity(arg0);
    }

    /**
     * Only the standard activity fields, including its own new initialisation detector.
     */
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      BaseActivityInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseActivityInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseActivityInjector.injectBuildContext(instance, accountComponent.contentRepository());
      BaseActivityInjector.injectViewModelFactory(instance, accountComponent.viewModelFactory());
      BaseActivityInjector.injectInitialisationDetector(instance, accountComponent.initialisationDetector());
      return instance;
    }
  }

  /**
   * Id 23 returns this factory under the UserProfileFragment key.
   */
  private static final class UserProfileFragmentSubcomponentFactory implements UserProfileFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private UserProfileFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public UserProfileFragmentSubcomponent create(UserProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserProfileFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class UserProfileFragmentSubcomponentImpl implements UserProfileFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private UserProfileFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, UserProfileFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(UserProfileFragment arg0) {
      injectUserProfileFragment(arg0);
    }

    /**
     * Each injection builds a new AccountDeletionRouter over a new login-state use case, then sets
     * the coordinator.
     */
    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      UserProfileFragmentMembersInjector.injectAccountDeletionRouter(instance, new AccountDeletionRouter(accountComponent.isUserLoggedInUseCase()));
      UserProfileFragmentMembersInjector.injectCoordinator(instance, accountComponent.accountNavigator());
      return instance;
    }
  }

  /**
   * Id 42, the last id assigned, returns this factory under the ProfileSettingsFragment key.
   */
  private static final class ProfileFragmentSubcomponentFactory implements ProfileFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private ProfileFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    /**
     * The accepted type, ProfileSettingsFragment, lives in a package outside the account screens
     * yet is still injected by this component.
     */
    @Override
    public ProfileFragmentSubcomponent create(ProfileSettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private ProfileFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, ProfileSettingsFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(ProfileSettingsFragment arg0) {
      injectProfileSettingsFragment(arg0);
    }

    /**
     * After the base fields, this fragment receives its own AccountDeletionRouter and, as its
     * content config, the common config from the app dependencies.
     */
    private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      ProfileSettingsInjector.injectAccount(instance, new AccountDeletionRouter(accountComponent.isUserLoggedInUseCase()));
      ProfileSettingsInjector.injectContentConfig(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getCommonConfig()));
      return instance;
    }
  }

  /**
   * Id 24 returns this factory under the WishListFragment key.
   */
  private static final class WishlistFragmentSubcomponentFactory implements WishlistFragmentSubcomponent.Builder {
    private final DaggerAccountComponent accountComponent;

    private WishlistFragmentSubcomponentFactory(DaggerAccountComponent accountComponent) {
      this.accountComponent = accountComponent;
    }

    @Override
    public WishlistFragmentSubcomponent create(WishListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WishlistFragmentSubcomponentImpl(accountComponent, arg0);
    }
  }

  private static final class WishlistFragmentSubcomponentImpl implements WishlistFragmentSubcomponent {
    private final DaggerAccountComponent accountComponent;

    private WishlistFragmentSubcomponentImpl(DaggerAccountComponent accountComponent, WishListFragment arg0) {
      this.accountComponent = accountComponent;
    }

    @Override
    public void inject(WishListFragment arg0) {
      injectWishListFragment(arg0);
    }

    /**
     * Writes the coordinator and the session manager's HookManager directly to the fragment; in
     * this component it is the only screen that holds the hook manager.
     */
    private WishListFragment injectWishListFragment(WishListFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(accountComponent.appDependencies.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, accountComponent.dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, accountComponent.eventIntentRouter());
      BaseFragmentInjector.injectFactory(instance, accountComponent.viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, accountComponent.contentRepository());
      instance.coordinator = accountComponent.accountNavigator();
      instance.hookManager = accountComponent.hookManager();
      return instance;
    }
  }

}
