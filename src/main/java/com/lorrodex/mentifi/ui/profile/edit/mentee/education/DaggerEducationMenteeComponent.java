/*
 * Builds the education screen's presenter from an EducationMenteeModule and the application
 * component. The Builder collects both, and build refuses to continue unless each is set.
 * initialize then chains providers so the presenter factory receives the view provider and an
 * interactor provider backed by the app's MentifiService. The view and presenter are wrapped in
 * DoubleCheck, so one component returns the same presenter on every getPresenter call, while a new
 * component creates a new one.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentee.education;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEducationMenteeComponent implements EducationMenteeComponent {
  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<EducationMenteeInteractor> educationMenteeInteractorProvider;

  private Provider<EducationMenteeContract.View> viewProvider;

  private Provider<EducationMenteePresenter> educationMenteePresenterProvider;

  private Provider<EducationMenteeContract.Presenter> presenterProvider;

  private DaggerEducationMenteeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it, so the view and service
   * providers must be set before the interactor and presenter factories are made, or those
   * factories would capture null.
   */
  private void initialize(final Builder builder) {
    this.viewProvider = DoubleCheck.provider(EducationMenteeModule_ViewFactory.create(builder.educationMenteeModule));
    // Each get delegates to the application component's getMentifiService instead of caching the
    // service here.
    this.getMentifiServiceProvider = new com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(builder.mentifiApplicationComponent);
    this.educationMenteeInteractorProvider = EducationMenteeInteractor_Factory.create(getMentifiServiceProvider);
    this.educationMenteePresenterProvider = EducationMenteePresenter_Factory.create(viewProvider, educationMenteeInteractorProvider);
    this.presenterProvider = DoubleCheck.provider(EducationMenteeModule_PresenterFactory.create(builder.educationMenteeModule, educationMenteePresenterProvider));
  }

  @Override
  public EducationMenteeContract.Presenter getPresenter() {
    return presenterProvider.get();
  }

  private static class com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService
      implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    com_lorrodex_mentifi_di_MentifiApplicationComponent_getMentifiService(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {
      // A null service from the application component throws NullPointerException with this
      // message instead of flowing into the interactor.
      return Preconditions.checkNotNull(mentifiApplicationComponent.getMentifiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private EducationMenteeModule educationMenteeModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory; a builder whose setter was never called fails here with the
     * missing type's name.
     */
    public EducationMenteeComponent build() {
      if (educationMenteeModule == null) {
        throw new IllegalStateException(EducationMenteeModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEducationMenteeComponent(this);
    }

    public Builder educationMenteeModule(EducationMenteeModule educationMenteeModule) {
      // Setters reject null at once, so build's checks only catch a setter that was never called.
      this.educationMenteeModule = Preconditions.checkNotNull(educationMenteeModule);
      return this;
    }

    public Builder mentifiApplicationComponent(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }
}
