/*
 * Assembles the profile screen's object graph. The Builder collects a ProfileModule and the
 * application component, and initialize wires the providers. The service feeds the interactor, the
 * view and interactor feed the presenter, and getPresenter returns that presenter. build throws
 * unless both inputs were set.
 */
package com.lorrodex.mentifi.ui.profile;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProfileComponent implements ProfileComponent {

  private Provider<ProfileContract.View> viewProvider;
  private Provider<ProfileInteractor> profileInteractorProvider;
  private Provider<ProfileContract.Interactor> interactorProvider;
  private Provider<ProfilePresenter> profilePresenterProvider;
  private Provider<ProfileContract.Presenter> presenterProvider;
  private Provider<MentifiService> getMentifiServiceProvider;

  private DaggerProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, with each one receiving the providers built before
   * it, so reordering these steps would pass null providers along.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck keeps a single view, interactor and presenter per component. The
    // ProfileInteractor and ProfilePresenter factories underneath build a new object each time
    // they are asked.
    this.viewProvider = DoubleCheck.provider(ProfileModule_ViewFactory.create(builder.profileModule));

    // The service is fetched from the application component on each get() and is not cached here.
    this.getMentifiServiceProvider =
        new GetMentifiServiceProvider(builder.mentifiApplicationComponent);

    this.profileInteractorProvider = ProfileInteractor_Factory.create(getMentifiServiceProvider);

    this.interactorProvider =
        DoubleCheck.provider(
            ProfileModule_InteractorFactory.create(builder.profileModule, profileInteractorProvider));

    this.profilePresenterProvider = ProfilePresenter_Factory.create(viewProvider, interactorProvider);

    this.presenterProvider =
        DoubleCheck.provider(
            ProfileModule_PresenterFactory.create(builder.profileModule, profilePresenterProvider));
  }

  @Override
  public ProfileContract.Presenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private ProfileModule profileModule;
    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    public ProfileComponent build() {
      // Both inputs are mandatory: the setters reject null, and build rejects any setter that was
      // never called.
      if (profileModule == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  private static class GetMentifiServiceProvider implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    GetMentifiServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {
      // A null service from the application component throws a NullPointerException at this point.
      return Preconditions.checkNotNull(
          mentifiApplicationComponent.getMentifiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
