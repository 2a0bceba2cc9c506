/*
 * Builds the experience-editing presenter for Dagger. A Builder gathers an ExperienceModule and
 * the application component, then initialize chains providers so that the view and the interactor
 * feed the presenter. The view, interactor and presenter bindings are wrapped in DoubleCheck, so
 * each is created at most once per component instance. MentifiService is taken from the
 * application component when the interactor is first built.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExperienceComponent implements ExperienceComponent {
  private Provider<ExperienceInteractor> experienceInteractorProvider;

  private Provider<ExperiencePresenter> experiencePresenterProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private Provider<ExperienceContract.Interactor> interactorProvider;

  private Provider<ExperienceContract.Presenter> presenterProvider;

  private Provider<ExperienceContract.View> viewProvider;

  private DaggerExperienceComponent(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is passed to the next factory; reordering these steps
   * would hand a factory a still-null field.
   */
  private void initialize(final Builder builder) {
    this.viewProvider =
        DoubleCheck.provider(ExperienceModule_ViewFactory.create(builder.experienceModule));
    this.getMentifiServiceProvider =
        new MentifiServiceProvider(builder.mentifiApplicationComponent);
    this.experienceInteractorProvider =
        ExperienceInteractor_Factory.create(getMentifiServiceProvider);
    this.interactorProvider =
        DoubleCheck.provider(
            ExperienceModule_InteractorFactory.create(
                builder.experienceModule, experienceInteractorProvider));
    this.experiencePresenterProvider =
        ExperiencePresenter_Factory.create(viewProvider, interactorProvider);
    this.presenterProvider =
        DoubleCheck.provider(
            ExperienceModule_PresenterFactory.create(
                builder.experienceModule, experiencePresenterProvider));
  }

  @Override
  public ExperienceContract.Presenter getPresenter() {
    // The first call builds the presenter, pulling in the view and interactor; later calls return
    // that same cached instance.
    return presenterProvider.get();
  }

  public static final class Builder {
    private ExperienceModule experienceModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Both setters must be called before this; if either was skipped, it throws
     * IllegalStateException naming the missing type.
     */
    public ExperienceComponent build() {
      if (experienceModule == null) {
        throw new IllegalStateException(ExperienceModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExperienceComponent(this);
    }

    public Builder experienceModule(ExperienceModule experienceModule) {
      // A null argument fails here with a NullPointerException, not later at build.
      this.experienceModule = Preconditions.checkNotNull(experienceModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the component's getMentifiService method to a Provider; each get call asks the
   * component again and throws NullPointerException if it returns null.
   */
  private static class MentifiServiceProvider implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    MentifiServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    @Override
    public MentifiService get() {
      return Preconditions.checkNotNull(
          mentifiApplicationComponent.getMentifiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
