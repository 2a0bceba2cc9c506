/*
 * Builds the object graph for the mentor preferences screen and hands out its presenter. A Builder
 * collects a PreferencesModule and the application component. The constructor then wires the
 * providers in dependency order. getPresenter pulls the presenter through that chain: the
 * presenter needs the view and the interactor, and the interactor needs the MentifiService taken
 * from the application component. Providers wrapped by DoubleCheck keep the first instance they
 * create, so repeated getPresenter calls on one component return the same presenter.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import com.lorrodex.mentifi.di.MentifiApplicationComponent;
import com.lorrodex.mentifi.network.MentifiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPreferencesComponent implements PreferencesComponent {
  private Provider<PreferencesContract.View> viewProvider;

  private Provider<PreferencesContract.Presenter> presenterProvider;

  private Provider<PreferencesPresenter> preferencesPresenterProvider;

  private Provider<PreferencesContract.Interactor> interactorProvider;

  private Provider<PreferencesInteractor> preferencesInteractorProvider;

  private Provider<MentifiService> getMentifiServiceProvider;

  private DaggerPreferencesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any provider that takes it as an argument, so these
   * assignments must follow the chain service, interactor, presenter. A provider read before its
   * assignment would still be null here.
   */
  private void initialize(final Builder builder) {

    this.viewProvider = DoubleCheck.provider(PreferencesModule_ViewFactory.create(builder.preferencesModule));

    this.getMentifiServiceProvider =
        new MentifiServiceProvider(builder.mentifiApplicationComponent);

    this.preferencesInteractorProvider =
        PreferencesInteractor_Factory.create(getMentifiServiceProvider);

    // The interactor factory builds a new instance on every get, but wrapping the module's
    // interactor provider in DoubleCheck keeps one interactor per component.
    this.interactorProvider =
        DoubleCheck.provider(
            PreferencesModule_InteractorFactory.create(
                builder.preferencesModule, preferencesInteractorProvider));

    this.preferencesPresenterProvider =
        PreferencesPresenter_Factory.create(viewProvider, interactorProvider);

    this.presenterProvider =
        DoubleCheck.provider(
            PreferencesModule_PresenterFactory.create(
                builder.preferencesModule, preferencesPresenterProvider));
  }

  @Override
  public PreferencesContract.Presenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private PreferencesModule preferencesModule;

    private MentifiApplicationComponent mentifiApplicationComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming its
     * class, before any wiring starts.
     */
    public PreferencesComponent build() {
      if (preferencesModule == null) {
        throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (mentifiApplicationComponent == null) {
        throw new IllegalStateException(
            MentifiApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreferencesComponent(this);
    }

    /**
     * Setters reject null at once, so build only has to catch inputs that were never set.
     */
    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder mentifiApplicationComponent(
        MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = Preconditions.checkNotNull(mentifiApplicationComponent);
      return this;
    }
  }

  private static class MentifiServiceProvider implements Provider<MentifiService> {
    private final MentifiApplicationComponent mentifiApplicationComponent;

    MentifiServiceProvider(MentifiApplicationComponent mentifiApplicationComponent) {
      this.mentifiApplicationComponent = mentifiApplicationComponent;
    }

    /**
     * Asks the application component on every call and throws a NullPointerException if it returns
     * null.
     */
    @Override
    public MentifiService get() {
      return Preconditions.checkNotNull(
          mentifiApplicationComponent.getMentifiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
